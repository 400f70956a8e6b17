// Stand-in for a merged Runnable of the Facebook SDK copies (the name is not AppLovin's): kinds
// 8 and 9 log the queried purchases (PurchaseTracker), kind 16 runs one AnrReporter check.
package com.applovin.impl.sdk

import android.app.ActivityManager
import android.content.Context
import app.billing.PurchaseTracker
import com.facebook.FacebookSdk
import diagnostics.AnrReporter

class b0_2(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8, 9 -> PurchaseTracker.INSTANCE.flushEvents()
            else -> {
                val manager = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)
                if (manager is ActivityManager) AnrReporter.reportAnr(manager)
            }
        }
    }
}
