/*
 * Stand-in for the ad wrapper's in-app purchase manager (the maker's com.welvora.ads library is not
 * in the repo; Play Billing is not served). There is no billing service, so a click on one of its
 * purchase views buys nothing: the answer is always unpaid.
 */
package com.welvora.ads.billing;

import android.util.Log;
import android.view.View;

public class AppPurchase {
    public static void onViewClick(AppPurchase appPurchase, View view) {
        Log.d("AppPurchase", "Billing is not available: nothing was bought");
    }
}
