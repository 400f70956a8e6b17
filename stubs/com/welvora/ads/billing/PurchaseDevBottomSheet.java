/*
 * Stand-in for the ad wrapper's developer purchase sheet (the maker's com.welvora.ads library is
 * not in the repo; Play Billing is not served): a bottom sheet whose views close it without a
 * purchase, as the billing service answers unpaid.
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
