/*
 * Stand-in for the ad wrapper's banner slot manager (com.welvora.ads is not in the repo): puts a
 * stand-in banner in the activity's banner_container through Admob, at once and on setReloadAds.
 */
package com.welvora.ads.util.manager.banner;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.welvora.ads.callback.BannerCallBack;
import com.welvora.ads.util.Admob;

public class BannerManager {
    private final Activity activity;
    private final LifecycleOwner lifecycleOwner;

    public BannerManager(Activity activity, LifecycleOwner lifecycleOwner, BannerBuilder builder) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        loadBanner();
    }

    public void setReloadAds() {
        loadBanner();
    }

    /** Nothing is put in once the lifecycle owner is destroyed; a new banner replaces the old one. */
    private void loadBanner() {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Admob.getInstance().loadBanner(activity, new BannerCallBack());
    }
}
