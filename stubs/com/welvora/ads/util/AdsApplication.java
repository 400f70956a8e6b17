/*
 * Stand-in for the ad wrapper's Application base (the maker's com.welvora.ads library is not in
 * the repo). The app names here its Facebook app id, its Adjust token and whether it is a debug
 * build; the real wrapper starts those attribution SDKs with them. Neither is started by the
 * stand-in: the Adjust SDK is not served and no attribution traffic may go out.
 */
package com.welvora.ads.util;

import android.app.Application;

public abstract class AdsApplication extends Application {
    public abstract String getFacebookID();

    public abstract String getAppTokenAdjust();

    public abstract boolean buildDebug();
}
