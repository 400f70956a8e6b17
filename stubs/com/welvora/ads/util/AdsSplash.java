/*
 * Stand-in for the ad wrapper's splash ad (the maker's com.welvora.ads library is not in the repo):
 * shows one full-screen ad on the splash, an interstitial or an app-open ad as the switches allow,
 * picked by the "aoa_inter" ratio (e.g. "30_70": 30% app-open, 70% interstitial) when both are
 * on; with neither on, the splash goes on at once. No request goes out: the ad is a stand-in
 * object, shown and closed at once. It is shown only while the activity is resumed; otherwise it
 * waits for onCheckShowSplashWhenFail, which the activity calls from onResume.
 */
package com.welvora.ads.util;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welvora.ads.callback.AdCallback;
import com.welvora.ads.callback.InterCallback;

import java.util.ArrayList;
import java.util.Random;

public class AdsSplash {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final boolean showInter;
    private final boolean showOpen;
    private final int openRate;
    private boolean started;
    private boolean waitingForResume;
    private boolean done;
    private boolean openChosen;
    private InterstitialAd interstitialAd;
    private AppOpenAd appOpenAd;

    private AdsSplash(boolean showInter, boolean showOpen, int openRate) {
        this.showInter = showInter;
        this.showOpen = showOpen;
        this.openRate = openRate;
    }

    public static AdsSplash init(boolean showInter, boolean showOpen, String ratio) {
        return new AdsSplash(showInter, showOpen, Integer.parseInt(ratio.split("_")[0].trim()));
    }

    public void showAdsSplashApi(AppCompatActivity activity, AdCallback openCallback, InterCallback interCallback) {
        started = true;
        openChosen = showOpen && (!showInter || new Random().nextInt(100) < openRate);
        if (openChosen) {
            mainHandler.post(() -> {
                appOpenAd = new AppOpenAd();
                show(activity, openCallback, interCallback);
            });
        } else if (showInter) {
            Admob.getInstance().loadInterAdsFloor(activity, new ArrayList<>(), new SplashInterLoaded(this, activity, openCallback, interCallback));
        } else {
            done = true;
            mainHandler.post(interCallback::onNextAction);
        }
    }

    /** Shows the splash ad if it has not been shown yet: never started, or waiting for a resume. */
    public void onCheckShowSplashWhenFail(AppCompatActivity activity, AdCallback openCallback, InterCallback interCallback) {
        if (!started) {
            showAdsSplashApi(activity, openCallback, interCallback);
        } else if (waitingForResume) {
            waitingForResume = false;
            mainHandler.post(() -> show(activity, openCallback, interCallback));
        }
    }

    private void show(AppCompatActivity activity, AdCallback openCallback, InterCallback interCallback) {
        if (done) {
            return;
        }
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            waitingForResume = true;
            return;
        }
        done = true;
        if (openChosen) {
            appOpenAd = null;
            openCallback.onAdShowed();
            openCallback.onAdClosed();
            openCallback.onNextAction();
        } else {
            Admob.getInstance().showInterAds(activity, interstitialAd, interCallback);
        }
    }

    private static final class SplashInterLoaded extends InterCallback {
        private final AdsSplash adsSplash;
        private final AppCompatActivity activity;
        private final AdCallback openCallback;
        private final InterCallback interCallback;

        SplashInterLoaded(AdsSplash adsSplash, AppCompatActivity activity, AdCallback openCallback, InterCallback interCallback) {
            this.adsSplash = adsSplash;
            this.activity = activity;
            this.openCallback = openCallback;
            this.interCallback = interCallback;
        }

        @Override
        public void onAdLoadSuccess(InterstitialAd interstitialAd) {
            adsSplash.interstitialAd = interstitialAd;
            adsSplash.show(activity, openCallback, interCallback);
        }
    }
}
