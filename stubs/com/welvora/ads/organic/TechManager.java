/*
 * Stand-in for the ad wrapper's organic-user check (com.welvora.ads is not in the repo): no
 * attribution service is reachable, so every user is non-organic (false, on the main thread).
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
