// Stand-in for Crashlytics' report file payload (file name and contents).
package model

class ReportFile(filename: String, contents: ByteArray)
