/*
 * Static wrappers around single platform calls: building and looking up notification channels,
 * hiding a channel's badge, reading a sticky broadcast and changing a WebView setting. f() and B()
 * use one channel id, and c() and d() use another, so a channel built by either builder is found
 * by its matching lookup once a NotificationManager holds it. g() takes every channel field from
 * the caller.
 */
package com.facebook.ads.internal.dynamicloading;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebSettings;

public abstract class b_2 {
    public static NotificationChannel B(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void C() {
    }

    public static NotificationChannel c(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel d(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel f(String name) {
        // The id must match the one B() looks up.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel g(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static Intent j(Context context, IntentFilter filter) {
        // The null receiver only reads the current sticky broadcast for the filter.
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void q() {
    }

    /**
     * Changes only this channel object, so it must run before the channel is handed to the
     * NotificationManager to take effect.
     */
    public static void r(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void u(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }
}
