// Stand-in for Facebook's CrashShieldHandler under the name the repo's copies app.billing.* use:
// hands on to the served CrashShieldHandler.
package e5;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class SafeExec {
    private SafeExec() {
    }

    public static boolean isDisabled(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handleError(Object o, Throwable t) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
