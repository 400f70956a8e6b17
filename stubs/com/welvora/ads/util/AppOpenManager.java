/*
 * Stand-in for the ad wrapper's app-open ad manager (com.welvora.ads is not in the repo): it hears
 * the app come back through the repo's AppOpenManager_LifecycleAdapter; its ad shows nothing.
 */
package com.welvora.ads.util;

import android.app.Application;
import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements LifecycleObserver {
    private static AppOpenManager instance;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void initApi(Application application) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    // The resume ad has no content and calls the app back for nothing, so which activities may
    // show it, and when, changes nothing: the switches below keep no state.

    public void enableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void disableAppResume() {
    }

    public void setAppResumeAdId(String appResumeAdId) {
    }

    public void disableAdResumeByClickAction() {
    }

    /** The app came back to the foreground: the stand-in resume ad is shown and closed at once. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    static void dismissDialog(AppOpenManager manager, Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    static void handleAppOpenPaidEvent(AppOpenManager manager, AppOpenAd appOpenAd, AdValue adValue) {
        Admob.getInstance().logPaidEvent("app_open", adValue);
    }
}
