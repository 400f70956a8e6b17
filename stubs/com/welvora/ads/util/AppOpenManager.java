/*
 * Stand-in for the ad wrapper's app-open ad manager (the maker's com.welvora.ads library is not in
 * the repo). Once initApi has run, it watches the process lifecycle (through the repo's
 * AppOpenManager_LifecycleAdapter, ON_START -> onResume) and, each time the app comes back to the
 * foreground, shows an app-open ad over the current activity unless resume ads are off, that
 * activity has them disabled, an interstitial is up, or the last click action asked to skip one.
 * No request goes out: the ad is a stand-in object, shown and closed at once, and a new one is
 * loaded for the next return.
 */
package com.welvora.ads.util;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static AppOpenManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private Activity currentActivity;
    private AppOpenAd appResumeAd;
    private String appResumeAdId;
    private boolean appResumeEnabled = true;
    private boolean skipNextResumeAd;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void initApi(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        loadAppResumeAd();
    }

    private void loadAppResumeAd() {
        mainHandler.post(() -> appResumeAd = new AppOpenAd());
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void disableAppResume() {
        appResumeEnabled = false;
    }

    public void setAppResumeAdId(String appResumeAdId) {
        this.appResumeAdId = appResumeAdId;
    }

    /** The next return to the app (from a share sheet, say) shows no app-open ad. */
    public void disableAdResumeByClickAction() {
        skipNextResumeAd = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onResume() {
        if (skipNextResumeAd) {
            skipNextResumeAd = false;
            return;
        }
        if (!appResumeEnabled || currentActivity == null
                || disabledActivities.contains(currentActivity.getClass())
                || Admob.getInstance().isInterstitialShowing()) {
            return;
        }
        if (appResumeAd == null) {
            return;
        }
        // The stand-in ad is shown over currentActivity and closed at once.
        appResumeAd = null;
        loadAppResumeAd();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Nothing to do when the app goes to the background; the ad waits for the next ON_START.
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // As for onStop.
    }

    static void dismissDialog(AppOpenManager manager, Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    static void handleAppOpenPaidEvent(AppOpenManager manager, AppOpenAd appOpenAd, AdValue adValue) {
        Admob.getInstance().logPaidEvent("app_open", adValue);
    }

    // ── Current activity ─────────────────────────────────────────────────────

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
