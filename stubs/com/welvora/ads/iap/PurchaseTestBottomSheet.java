/*
 * Stand-in for the ad wrapper's test purchase sheet (the maker's com.welvora.ads library is not in
 * the repo; Play Billing is not served): a bottom sheet whose views close it without a purchase,
 * as the billing service answers unpaid.
 */
package com.welvora.ads.iap;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PurchaseTestBottomSheet extends BottomSheetDialog {
    public PurchaseTestBottomSheet(Context context) {
        super(context);
    }

    public static void onViewClick(PurchaseTestBottomSheet sheet, View view) {
        sheet.dismiss();
    }
}
