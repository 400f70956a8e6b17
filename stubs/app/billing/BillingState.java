// Stand-in for Facebook's InAppPurchaseBillingClientWrapper as the repo's copy PurchaseTracker
// uses it (its instance and flag are private in the served SDK): hands on to the served wrapper.
package app.billing;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.m_2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingState {
    public static final m_2 Companion = new m_2();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final ConcurrentHashMap EVENTS =
            (ConcurrentHashMap) InAppPurchaseBillingClientWrapper.Companion.getSkuDetailsMap();
    private static BillingState instance;

    private final InAppPurchaseBillingClientWrapper client;

    private BillingState(InAppPurchaseBillingClientWrapper client) {
        this.client = client;
    }

    public static BillingState getInstance() {
        return instance;
    }

    /** Creates the wrapped billing client once; without the billing library there is none. */
    public static synchronized void create(android.content.Context context) {
        if (instance == null) {
            InAppPurchaseBillingClientWrapper client = InAppPurchaseBillingClientWrapper.getOrCreateInstance(context);
            if (client != null) {
                instance = new BillingState(client);
            }
        }
    }

    public void queryPurchaseHistory(Runnable onQueried) {
        client.queryPurchaseHistory("inapp", onQueried);
    }

    public void queryPurchase(Runnable onQueried) {
        client.queryPurchase("inapp", onQueried);
    }
}
