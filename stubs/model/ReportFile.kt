// Stand-in for Crashlytics' report file payload (file name and contents).
package model

class ReportFile(val filename: String, val contents: ByteArray)
