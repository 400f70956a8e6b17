/*
 * Stand-in for the ad wrapper's native-ad slot manager (com.welvora.ads is not in the repo): shows
 * the shimmer layout, loads a stand-in native ad through Admob, then shows the ad layout.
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
        Admob.getInstance().loadNativeAd(activity, builder.listIdAd, new NativeCallback() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                showAd(nativeAd);
            }
        });
    }

    /** Nothing is put in once the lifecycle owner is destroyed. */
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
}
