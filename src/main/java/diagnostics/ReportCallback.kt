/*
 * Handles the server's answer to a report upload by deleting the uploaded report files once the
 * server confirms success. Deletion needs both a null GraphResponse error and a JSON body whose
 * success field is true. A missing body skips deletion. A missing or non-boolean success field
 * throws JSONException, which is swallowed, so the files stay on disk.
 */
package diagnostics

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import errordata.ErrorReport
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONException
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * Mode 0 applies the ErrorReportHandler crash-shield check and routes errors to CrashShieldHandler;
 * any other mode runs the same deletion with no guard.
 */
class ReportCallback(val validReports: List<ErrorReport>, val mode:Int) :
    GraphRequest.Callback {
    /** The single saved report one analysis upload carries (mode 3); it is cleared with the files. */
    var report: InstrumentData? = null

    /**
     * validReports is empty here, so in the else branch only this report is cleared, and in mode 0
     * a callback built this way deletes nothing.
     */
    constructor(report: InstrumentData, mode: Int) : this(emptyList(), mode) {
        this.report = report
    }

    override fun onCompleted(response: GraphResponse) {
        val data = response.jsonObject
        val error = response.error
        when (mode) {
            0 -> {
                // Checked before any work; if the handler class is flagged as crashing, the
                // response is ignored and no files are removed.
                if(CrashShieldHandler.isObjectCrashing(ErrorReportHandler::class.java)){
                    return
                }

                try {
                    if (error == null) {
                        try {
                            if (data?.getBoolean("success") == true) {
                                for (report in validReports) {
                                    InstrumentUtility.deleteFile(report.fileName)
                                }
                            }
                        } catch (e: JSONException) {

                        }

                    }
                }catch (e: Throwable){
                    CrashShieldHandler.handleThrowable(e, ErrorReportHandler::class.java)
                }
            }
            else -> {
                if (error == null) {
                    try {
                        if (data?.getBoolean("success") == true) {
                            for (report in validReports) {
                                InstrumentUtility.deleteFile(report.fileName)
                            }
                            // Cleared only after every listed file has been deleted, and never in
                            // mode 0.
                            this.report?.clear()
                        }
                    } catch (e: JSONException) {

                    }

                }
            }
        }

    }

}
