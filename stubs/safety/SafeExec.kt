// Stand-in for Facebook's CrashShieldHandler under the name and argument order the repo's copies
// use (DispatchingCallback, diagnostics.*): hands on to the served CrashShieldHandler.
package safety

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object SafeExec {
    var enabled = false
        set(value) {
            field = value
            if (value) CrashShieldHandler.enable() else CrashShieldHandler.disable()
        }

    @JvmStatic
    fun isCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun isSkipped(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun handleThrowable(o: Any, t: Throwable) = CrashShieldHandler.handleThrowable(t, o)

    @JvmStatic
    fun reportError(o: Any, t: Throwable) = CrashShieldHandler.handleThrowable(t, o)
}
