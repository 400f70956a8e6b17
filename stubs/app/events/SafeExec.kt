// Stand-in for Facebook's CrashShieldHandler under the name the repo's copy EventParamFilter uses:
// hands on to the served CrashShieldHandler.
package app.events

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object SafeExec {
    @JvmStatic
    fun isDisabled(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun report(o: Any, t: Throwable) = CrashShieldHandler.handleThrowable(t, o)
}
