/*
 * Detects when this app's own process is listed as not responding and saves the main thread's
 * stack trace as an ANR report. checkTask looks up the ActivityManager from the SDK's application
 * context and passes it to reportAnr. reportAnr scans the process error list, turns the main
 * thread's frames into JSON and saves a report only for a new trace from an SDK-related thread.
 * lastStackTrace is the state carried between scans to suppress repeats.
 */
package diagnostics

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRHandler
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray
import com.facebook.internal.instrument.InstrumentData
import java.util.concurrent.atomic.AtomicBoolean
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object AnrReporter {
    var lastStackTrace = ""
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /** The periodic check of the process error list. */
    val checkTask = Runnable {
        // The type check means a missing or different service skips the scan instead of throwing.
        val manager = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)
        if (manager is ActivityManager) reportAnr(manager)
    }
    /**
     * Read once when the object is initialized; error entries of any other uid are ignored.
     */
    val myUid = Process.myUid()

    /** Set once when ANR reporting is switched on. */
    val enabled = AtomicBoolean(false)

    /** Sends the ANR reports saved earlier. */
    @JvmStatic
    fun start() {
        ANRHandler.sendANRReports()
    }

    @JvmStatic
    fun reportAnr(activityManager: ActivityManager) {
        if(CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)){
            return
        }
        try {
            // The safe call covers a null error list, in which case nothing is scanned.
            activityManager.processesInErrorState?.forEach {
                if (it.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && it.uid == myUid) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTraceArray = JSONArray()
                    for (element in mainThread.stackTrace) {
                        stackTraceArray.put(element.toString())
                    }
                    // Each frame becomes one string in a JSON array, so two traces compare equal
                    // only if every frame matches in order.
                    val stackTrace = stackTraceArray.toString()
                    // Only a main-thread trace that differs from the last reported one is saved
                    if (stackTrace != lastStackTrace) {
                        if (InstrumentUtility.isSDKRelatedThread(mainThread)) {
                            // lastStackTrace moves only when a report is saved, so a repeated
                            // trace from a thread that is not SDK-related is checked again on
                            // every scan.
                            lastStackTrace = stackTrace
                            InstrumentData.Builder.build(it.shortMsg, stackTrace).save()
                        }
                    }
                }
            }
        }catch (e:Throwable){
            CrashShieldHandler.handleThrowable(e, AnrReporter::class.java)
        }

    }

}
