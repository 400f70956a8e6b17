/*
 * Stand-in for the ad wrapper's splash ad (com.welvora.ads is not in the repo): one stand-in
 * interstitial or app-open ad, picked by the "aoa_inter" ratio, shown and closed at once.
 */
package com.welvora.ads.util;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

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
            mainHandler.post(() -> show(activity, openCallback, interCallback));
        } else if (showInter) {
            Admob.getInstance().loadInterAdsFloor(activity, new ArrayList<>(), new InterCallback() {
                @Override
                public void onAdLoadSuccess(InterstitialAd loaded) {
                    interstitialAd = loaded;
                    show(activity, openCallback, interCallback);
                }
            });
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
        // Shown only while the activity is resumed; else it waits for onCheckShowSplashWhenFail.
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            waitingForResume = true;
            return;
        }
        done = true;
        if (openChosen) {
            openCallback.onAdShowed();
            openCallback.onAdClosed();
            openCallback.onNextAction();
        } else {
            Admob.getInstance().showInterAds(activity, interstitialAd, interCallback);
        }
    }
}
