/*
 * Stand-in for the ad wrapper's Application base (com.welvora.ads is not in the repo): the app
 * names its Facebook id, Adjust token and debug flag; no attribution SDK is started with them.
 */
package com.welvora.ads.util;

import android.app.Application;

public abstract class AdsApplication extends Application {
    public abstract String getFacebookID();

    public abstract String getAppTokenAdjust();

    public abstract boolean buildDebug();
}
