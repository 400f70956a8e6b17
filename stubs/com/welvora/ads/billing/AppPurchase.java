/*
 * Stand-in for the ad wrapper's in-app purchase manager (com.welvora.ads and Play Billing are not
 * served): there is no billing service, so a click buys nothing and the answer is unpaid.
 */
package com.welvora.ads.billing;

import android.util.Log;
import android.view.View;

public class AppPurchase {
    public static void onViewClick(AppPurchase appPurchase, View view) {
        Log.d("AppPurchase", "Billing is not available: nothing was bought");
    }
}
