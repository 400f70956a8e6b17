/*
 * Stand-in for the ad wrapper's native-ad slot description (the maker's com.welvora.ads library is
 * not in the repo): the container of the slot, the shimmer layout shown while loading, the ad
 * layout (root: a NativeAdView), the ad layout for Meta-mediated ads (none in the stand-in) and the
 * ad unit ids.
 */
package com.welvora.ads.util.manager.native_ad;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NativeBuilder {
    final Activity activity;
    final FrameLayout frameLayout;
    final int layoutShimmer;
    final int layoutNative;
    final int layoutNativeMeta;
    List<String> listIdAd = new ArrayList<>();

    public NativeBuilder(Activity activity, FrameLayout frameLayout, int layoutShimmer, int layoutNative, int layoutNativeMeta) {
        this.activity = activity;
        this.frameLayout = frameLayout;
        this.layoutShimmer = layoutShimmer;
        this.layoutNative = layoutNative;
        this.layoutNativeMeta = layoutNativeMeta;
    }

    public void setListIdAd(List<String> listIdAd) {
        this.listIdAd = listIdAd;
    }
}
