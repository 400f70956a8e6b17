// Stand-in for Facebook's ErrorReportData as the repo's copies use it: file name, time, message;
// newer reports sort first, and in a JSON array a report is written as its parameters.
package errordata

import org.json.JSONObject

class ErrorReport : Comparable<ErrorReport> {
    var fileName: String? = null
    var timestamp: Long? = null
    var errorMessage: String? = null

    override fun compareTo(other: ErrorReport): Int {
        val time = timestamp ?: return -1
        val otherTime = other.timestamp ?: return 1
        return otherTime.compareTo(time)
    }

    override fun toString(): String {
        val params = JSONObject()
        timestamp?.let { params.put("timestamp", it) }
        errorMessage?.let { params.put("error_message", it) }
        return params.toString()
    }
}
