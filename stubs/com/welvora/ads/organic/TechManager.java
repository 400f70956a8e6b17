/*
 * Stand-in for the ad wrapper's organic-user check (the maker's com.welvora.ads library is not in
 * the repo). The real one asks an outside attribution service whether the install is organic (a
 * "tech" user, who is shown fewer ads); no such service is reachable, so every user counts as
 * non-organic: isTech is false and checkOrganic answers false on the main thread.
 */
package com.welvora.ads.organic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TechManager {
    private static TechManager instance;

    public static synchronized TechManager getInstance() {
        if (instance == null) {
            instance = new TechManager();
        }
        return instance;
    }

    public boolean isTech(Context context) {
        return false;
    }

    public void checkOrganic(Context context, OnCheckResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(isTech(context)));
    }

    public interface OnCheckResultCallback {
        void onResult(boolean result);
    }
}
