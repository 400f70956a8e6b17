// Stand-in for Facebook's InAppPurchaseLoggerManager under the name the repo's copy PurchaseTracker
// uses: hands on to the served manager (whether the history may be queried; logging the purchases).
package app.billing;

import com.facebook.appevents.iap.InAppPurchaseLoggerManager;

import java.util.Map;

public final class PurchaseEvents {
    public static final PurchaseEvents INSTANCE = new PurchaseEvents();

    private PurchaseEvents() {
    }

    public static boolean isEnabled() {
        return InAppPurchaseLoggerManager.eligibleQueryPurchaseHistory();
    }

    @SuppressWarnings("unchecked")
    public static void flush(Map pending, Map stored) {
        InAppPurchaseLoggerManager.filterPurchaseLogging(pending, stored);
    }
}
