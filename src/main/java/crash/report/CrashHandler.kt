/*
 * Wraps an existing uncaught-exception handler. When a crash occurs, it walks the exception and
 * its cause chain, and if any stack frame matches SdkUtils.isFacebookFrame, it analyzes the
 * top-level exception and saves a crash report once. It then always passes the crash on to the
 * wrapped handler, if there is one.
 */
package crash.report

import components.ExceptionAnalyzer
import app.util.SdkUtils
import com.facebook.internal.instrument.InstrumentData

class CrashHandler(private val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        var previous: Throwable? = null
        var throwable: Throwable? = e
        // The identity check stops the walk when an exception lists itself as its cause; the
        // labelled break ends all levels after the first match, so the report is saved at most
        // once.
        l@ while (throwable != null && throwable !== previous) {
            for (element in throwable.stackTrace) {
                if (SdkUtils.isFacebookFrame(element)) {
                    ExceptionAnalyzer.analyze(e)
                    InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save()
                    break@l
                }
            }
            previous = throwable
            throwable = throwable.cause
        }
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        private val TAG = CrashHandler::class.java.canonicalName
        var instance: CrashHandler? = null
        val lock = Any()
        val tag: String? get() = TAG
    }
}
