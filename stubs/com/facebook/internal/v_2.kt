// Stand-in for the crash-report upload of Facebook's CrashHandler under its R8 name (s(), private
// in the served SDK): valid reports are sent and deleted once the server answers success.
package com.facebook.internal

import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray

object v_2 {
    @JvmStatic
    fun s() {
        if (Utility.isDataProcessingRestricted) return
        val reports = InstrumentUtility.listExceptionReportFiles()
            .map { InstrumentData.Builder.load(it) }
            .filter { it.isValid }
        val array = JSONArray()
        reports.forEach { array.put(it) }
        InstrumentUtility.sendReports("crash_reports", array, GraphRequest.Callback { response ->
            if (response.error == null && response.jsonObject?.optBoolean("success") == true) {
                reports.forEach { it.clear() }
            }
        })
    }
}
