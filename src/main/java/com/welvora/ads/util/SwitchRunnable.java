/*
 * Runnable that, when run, calls one of three static handlers chosen by selector: 0 calls
 * Admob.dispatchInterCallback, 1 calls Admob.completeInterCallback, and any other value dismisses
 * a dialog through AppOpenManager. Owner and payload are cast to that handler's parameter types,
 * so they must match the selector.
 */
package com.welvora.ads.util;

import android.app.Dialog;

import com.welvora.ads.callback.InterCallback;

public final class SwitchRunnable implements Runnable {
    public final int selector;
    public final Object owner;
    public final Object payload;

    public SwitchRunnable(int selector, Object owner, Object payload) {
        this.selector = selector;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (selector) {
            case 0:
                Admob.dispatchInterCallback((Admob) owner, (InterCallback) payload);
                return;
            case 1:
                Admob.completeInterCallback((Admob) owner, (InterCallback) payload);
                return;
            default:
                AppOpenManager.dismissDialog((AppOpenManager) owner, (Dialog) payload);
                return;
        }
    }
}
