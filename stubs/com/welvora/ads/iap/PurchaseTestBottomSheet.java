/*
 * Stand-in for the ad wrapper's test purchase sheet (com.welvora.ads and Play Billing are not
 * served): its views close it without a purchase.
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
