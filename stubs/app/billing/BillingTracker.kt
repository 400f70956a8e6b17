// Stand-in for Facebook's InAppPurchaseManager as the repo's copy DispatchingCallback calls it:
// once enabled, tracking runs the repo's copy of the purchase auto-logger (PurchaseTracker).
package app.billing

import com.facebook.FacebookSdk
import java.util.concurrent.atomic.AtomicBoolean

object BillingTracker {
    @JvmField
    val enabled = AtomicBoolean(false)

    @JvmStatic
    fun startTracking() {
        if (enabled.get()) {
            PurchaseTracker.trackPurchases(FacebookSdk.getApplicationContext())
        }
    }
}
