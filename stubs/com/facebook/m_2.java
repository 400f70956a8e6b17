// Stand-in for the companion of Facebook's InAppPurchaseBillingClientWrapper under its R8 name
// (i = create, u = service connected, s = pending purchase details): hands on to the served wrapper.
package com.facebook;

import android.content.Context;

import app.billing.BillingState;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class m_2 {
    public static void i(Context context) {
        BillingState.create(context);
    }

    public static AtomicBoolean u() {
        return InAppPurchaseBillingClientWrapper.Companion.isServiceConnected();
    }

    public static ConcurrentHashMap s() {
        return (ConcurrentHashMap) InAppPurchaseBillingClientWrapper.Companion.getPurchaseDetailsMap();
    }
}
