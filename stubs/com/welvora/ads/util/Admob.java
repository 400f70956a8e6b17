/*
 * Stand-in for the ad wrapper's Google Mobile Ads front (com.welvora.ads is not in the repo): no
 * request goes out; loads give stand-in ads, shows end at once, callbacks come on the main thread.
 */
package com.welvora.ads.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvora.ads.R;
import com.welvora.ads.callback.BannerCallBack;
import com.welvora.ads.callback.InterCallback;
import com.welvora.ads.callback.NativeCallback;
import com.welvora.ads.util.reward.RewardAdCallback;

import java.util.List;

public class Admob {
    private static final String TAG = "Admob";
    private static Admob instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private boolean interstitialShowing;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void initAdmod(Context context) {
        MobileAds.initialize(context, new AdmobInitListener());
    }

    static void onInitializationCompleted(InitializationStatus initializationStatus) {
        Log.d(TAG, "Mobile Ads initialised");
    }

    /** The stand-in always goes on once the interstitial has closed, so there is nothing to set. */
    public void setOpenActivityAfterShowInterAds(boolean openActivityAfterShowInterAds) {
    }

    // ── Interstitial ─────────────────────────────────────────────────────────

    public void loadInterAdsFloor(Context context, List<String> listID, InterCallback callback) {
        mainHandler.post(() -> callback.onAdLoadSuccess(new InterstitialAd()));
    }

    /** Without an ad the flow goes on at once; with one, after the ad was shown and closed. */
    public void showInterAds(Context context, InterstitialAd interstitialAd, InterCallback callback) {
        if (interstitialAd == null || interstitialShowing) {
            callback.onNextAction();
            return;
        }
        interstitialShowing = true;
        mainHandler.post(new SwitchRunnable(0, this, callback));
    }

    /** The stand-in interstitial is on the screen and closes at once. */
    static void dispatchInterCallback(Admob admob, InterCallback callback) {
        admob.interstitialShowing = false;
        admob.mainHandler.post(new SwitchRunnable(1, admob, callback));
    }

    /** The interstitial has closed: the flow goes on. */
    static void completeInterCallback(Admob admob, InterCallback callback) {
        callback.onNextAction();
    }

    static void handleInterPaidEvent(Admob admob, InterCallback callback, AdValue adValue) {
        admob.logPaidEvent("interstitial", adValue);
    }

    // ── Rewarded ─────────────────────────────────────────────────────────────

    /** The stand-in rewarded ad is watched to the end: its reward comes before the next action. */
    public void loadAndShowReward(Activity activity, String idName, RewardAdCallback callback) {
        mainHandler.post(() -> {
            callback.onAdShowed();
            callback.onAdImpression();
            callback.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
            callback.onNextAction();
        });
    }

    // ── Native ───────────────────────────────────────────────────────────────

    public void loadNativeAd(Context context, List<String> listID, NativeCallback callback) {
        mainHandler.post(() -> callback.onNativeAdLoaded(new NativeAd()));
    }

    /** The stand-in ad has no assets to put in the layout's views. */
    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView adView) {
    }

    // ── Banner ───────────────────────────────────────────────────────────────

    public void loadBannerFloor(Activity activity, List<String> listID, BannerCallBack callback) {
        loadBanner(activity, callback);
    }

    public AdView loadCollapsibleBannerFloorWithReload(Activity activity, List<String> listID,
                                                       String gravity, BannerCallBack callback) {
        return loadBanner(activity, callback);
    }

    /**
     * Puts a stand-in banner in the activity's banner_container view; it is seen once the main
     * thread gets to it. Without that view there is nowhere to show it, and the load fails.
     */
    public AdView loadBanner(Activity activity, BannerCallBack callback) {
        ViewGroup container = activity.findViewById(R.id.banner_container);
        if (container == null) {
            LoadAdError error = new LoadAdError(0, "No banner_container view to show the banner in", "com.welvora.ads");
            mainHandler.post(() -> callback.onAdFailedToLoad(error));
            return null;
        }
        AdView adView = new AdView(activity);
        container.removeAllViews();
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mainHandler.post(() -> {
            if (!adView.isDestroyed()) {
                callback.onAdImpression();
            }
        });
        return adView;
    }

    // ── Paid events ──────────────────────────────────────────────────────────

    /** Reports what an ad earned to Firebase Analytics as an ad impression with its value. */
    void logPaidEvent(String adFormat, AdValue adValue) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.AD_PLATFORM, "admob");
        params.putString(FirebaseAnalytics.Param.AD_FORMAT, adFormat);
        params.putString(FirebaseAnalytics.Param.CURRENCY, adValue.getCurrencyCode());
        params.putDouble(FirebaseAnalytics.Param.VALUE, adValue.getValueMicros() / 1_000_000.0);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params);
    }
}
