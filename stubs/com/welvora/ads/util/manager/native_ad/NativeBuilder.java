/*
 * Stand-in for the ad wrapper's native-ad slot description (com.welvora.ads is not in the repo):
 * the slot's container, its shimmer and ad layouts (root: a NativeAdView) and its ad unit ids.
 */
package com.welvora.ads.util.manager.native_ad;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NativeBuilder {
    final FrameLayout frameLayout;
    final int layoutShimmer;
    final int layoutNative;
    List<String> listIdAd = new ArrayList<>();

    public NativeBuilder(Activity activity, FrameLayout frameLayout, int layoutShimmer, int layoutNative, int layoutNativeMeta) {
        this.frameLayout = frameLayout;
        this.layoutShimmer = layoutShimmer;
        this.layoutNative = layoutNative;
    }

    public void setListIdAd(List<String> listIdAd) {
        this.listIdAd = listIdAd;
    }
}
