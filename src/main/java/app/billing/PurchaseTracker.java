package app.billing;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseLoggerManager;
import com.facebook.m_2;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Entry point for reporting in-app purchase tracking; every step runs under CrashShieldHandler so a
 * failure is recorded and swallowed rather than thrown to the caller.
 */
public final class PurchaseTracker {
    public static final PurchaseTracker INSTANCE = new PurchaseTracker();

    public static final void trackPurchases(Context context) {
        if (CrashShieldHandler.isObjectCrashing(PurchaseTracker.class)) {
            return;
        }
        try {
            // Stops early when the Play Billing Purchase class cannot be found, so apps without
            // the billing library do no further work.
            if (AbstractEncoder.loadClass("com.android.billingclient.api.Purchase") == null) {
                return;
            }
            BillingState state;
            // Holding the companion lock makes the check of the initialized flag and its setting
            // happen as one step, so only one thread runs the first-use setup.
            synchronized (BillingState.Companion) {
                AtomicBoolean initialized = null;
                if (!CrashShieldHandler.isObjectCrashing(BillingState.class)) {
                    try {
                        initialized = BillingState.initialized;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, BillingState.class);
                    }
                }
                // If BillingState is marked as crashing or reading the flag threw, initialized
                // is still null here and this call throws; the outer catch then records it.
                if (initialized.get()) {
                    state = BillingState.getInstance();
                } else {
                    // First use: set up the billing state before marking it ready
                    m_2.i(context);
                    AtomicBoolean readyFlag = null;
                    if (!CrashShieldHandler.isObjectCrashing(BillingState.class)) {
                        try {
                            readyFlag = BillingState.initialized;
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(th, BillingState.class);
                        }
                    }
                    // Marking the flag only after m_2.i(context) returns means a setup that throws
                    // leaves the flag false, so the next call retries it.
                    readyFlag.set(true);
                    state = BillingState.getInstance();
                }
            }
            if (state == null) {
                return;
            }
            // Reports nothing unless m_2.u() is set; whether the purchase history may be queried
            // then picks the history query or the plain purchase query, both logged by flushEvents.
            if (m_2.u().get()) {
                if (InAppPurchaseLoggerManager.eligibleQueryPurchaseHistory()) {
                    state.queryPurchaseHistory(INSTANCE::flushEvents);
                } else {
                    state.queryPurchase(INSTANCE::flushEvents);
                }
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, PurchaseTracker.class);
        }
    }

    /**
     * Passes the pending events and the stored BillingState events to
     * InAppPurchaseLoggerManager.filterPurchaseLogging, then empties the pending map.
     */
    public final void flushEvents() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            ConcurrentHashMap pending = m_2.s();
            ConcurrentHashMap stored = null;
            if (!CrashShieldHandler.isObjectCrashing(BillingState.class)) {
                try {
                    stored = BillingState.EVENTS;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, BillingState.class);
                }
            }
            InAppPurchaseLoggerManager.filterPurchaseLogging(pending, stored);
            // Clearing only after flush returns means a throwing flush keeps the pending events
            // for a later attempt.
            m_2.s().clear();
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }
}
