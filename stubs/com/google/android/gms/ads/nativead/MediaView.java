/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): the view for a native
 * ad's main image or video; the stand-in ad has none, so it stays as the layout draws it.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
