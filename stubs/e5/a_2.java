// Stand-in for Facebook's CrashShieldHandler under its R8 name as app.billing.AbstractEncoder calls
// it (b = is the object crashing, a = handle a throwable for it): hands on to the served class.
package e5;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class a_2 {
    private a_2() {
    }

    public static boolean b(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void a(Object o, Throwable t) {
        CrashShieldHandler.handleThrowable(t, o);
    }
}
