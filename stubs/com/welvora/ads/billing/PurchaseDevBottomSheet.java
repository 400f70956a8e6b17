/*
 * Stand-in for the ad wrapper's developer purchase sheet (com.welvora.ads and Play Billing are not
 * served): its views close it without a purchase.
 */
package com.welvora.ads.billing;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PurchaseDevBottomSheet extends BottomSheetDialog {
    public PurchaseDevBottomSheet(Context context) {
        super(context);
    }

    public static void onViewClick(PurchaseDevBottomSheet sheet, View view) {
        sheet.dismiss();
    }
}
