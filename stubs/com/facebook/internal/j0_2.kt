// Stand-in for the R8-merged file filters of Facebook's InstrumentUtility under their R8 name:
// kind 2 keeps exception-analysis reports, kind 4 error reports ("<prefix><digits>.json").
package com.facebook.internal

import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.io.FileFilter

class j0_2(val kind: Int) : FileFilter {
    override fun accept(file: File): Boolean {
        val prefix = when (kind) {
            2 -> InstrumentUtility.ANALYSIS_REPORT_PREFIX
            else -> InstrumentUtility.ERROR_REPORT_PREFIX
        }
        return Regex("^" + Regex.escape(prefix) + "[0-9]+\\.json$").matches(file.name)
    }
}
