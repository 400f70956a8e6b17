/*
 * Holds reflected handles to a billing client class, a second class and four methods, and chains
 * them to query in-app purchases. queryPurchases calls getInstanceMethod on clientClass to get a
 * target. It then calls queryMethod with "inapp", queryListMethod with the caller's params and
 * resultMethod, each through AbstractEncoder.invokeMethodSafe and each fed the previous step's
 * result. A null at any step ends the chain and returns null. The whole query runs under
 * CrashShieldHandler, so a throw is recorded and null is returned.
 */
package app.billing;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingReflector {
    public static BillingReflector instance;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public final Class clientClass;
    public final Class listenerClass;
    public final Method getInstanceMethod;
    public final Method queryMethod;
    public final Method queryListMethod;
    public final Method resultMethod;

    public BillingReflector(Class clientClass, Class listenerClass, Method getInstanceMethod, Method queryMethod, Method queryListMethod, Method resultMethod) {
        this.clientClass = clientClass;
        this.listenerClass = listenerClass;
        this.getInstanceMethod = getInstanceMethod;
        this.queryMethod = queryMethod;
        this.queryListMethod = queryListMethod;
        this.resultMethod = resultMethod;
    }

    public final Object queryPurchases(ArrayList params) {
        Class listenerClass = this.listenerClass;
        Object obj = null;
        // Once CrashShieldHandler marks this object as crashing, the query returns null at once
        // without touching any reflected method.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            Class clientClass = this.clientClass;
            Object target = AbstractEncoder.invokeMethodSafe(this.getInstanceMethod, clientClass, null);
            if (target == null) {
                return null;
            }
            Object typed = AbstractEncoder.invokeMethodSafe(this.queryMethod, listenerClass, target, "inapp");
            if (typed == null) {
                return null;
            }
            Object withList = AbstractEncoder.invokeMethodSafe(this.queryListMethod, listenerClass, typed, params);
            if (withList != null) {
                obj = AbstractEncoder.invokeMethodSafe(this.resultMethod, listenerClass, withList);
            }
            return obj;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }
}
