/*
 * Stand-in for the ad wrapper's banner slot manager (the maker's com.welvora.ads library is not in
 * the repo): puts a stand-in banner in the activity's R.id.banner_container view through Admob
 * (see Admob.loadBanner), at once and again on setReloadAds. Nothing is put in once the lifecycle
 * owner is destroyed.
 */
package com.welvora.ads.util.manager.banner;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.welvora.ads.callback.BannerCallBack;
import com.welvora.ads.util.Admob;

public class BannerManager {
    private final Activity activity;
    private final LifecycleOwner lifecycleOwner;
    private final BannerBuilder builder;
    private AdView adView;

    public BannerManager(Activity activity, LifecycleOwner lifecycleOwner, BannerBuilder builder) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.builder = builder;
        loadBanner();
    }

    public void setReloadAds() {
        loadBanner();
    }

    private void loadBanner() {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (adView != null) {
            adView.destroy();
        }
        adView = Admob.getInstance().loadBanner(activity, new BannerCallBack());
    }
}
