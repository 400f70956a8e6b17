/*
 * Stand-in for the ad wrapper's native-ad slot manager (the maker's com.welvora.ads library is not
 * in the repo): fills the builder's container with the shimmer layout, loads a native ad through
 * Admob (a stand-in ad, on the main thread) and then puts the ad layout in its place with the ad
 * pushed into it. Nothing is put in once the lifecycle owner is destroyed.
 */
package com.welvora.ads.util.manager.native_ad;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.welvora.ads.callback.NativeCallback;
import com.welvora.ads.util.Admob;

public class NativeManager {
    private final Activity activity;
    private final LifecycleOwner lifecycleOwner;
    private final NativeBuilder builder;

    public NativeManager(Activity activity, LifecycleOwner lifecycleOwner, NativeBuilder builder) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.builder = builder;
        loadAd();
    }

    public void reloadAdNow() {
        loadAd();
    }

    private void loadAd() {
        FrameLayout container = builder.frameLayout;
        container.removeAllViews();
        container.addView(LayoutInflater.from(activity).inflate(builder.layoutShimmer, container, false));
        Admob.getInstance().loadNativeAd(activity, builder.listIdAd, new Loaded(this));
    }

    private void showAd(NativeAd nativeAd) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        FrameLayout container = builder.frameLayout;
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(builder.layoutNative, container, false);
        container.removeAllViews();
        container.addView(adView);
        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);
    }

    private static final class Loaded extends NativeCallback {
        private final NativeManager manager;

        Loaded(NativeManager manager) {
            this.manager = manager;
        }

        @Override
        public void onNativeAdLoaded(NativeAd nativeAd) {
            manager.showAd(nativeAd);
        }
    }
}
