/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): the banner view. No
 * request is made; the view only holds the banner's place in the layout until it is destroyed.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Takes the banner off the screen; a destroyed banner reports nothing more. */
    public void destroy() {
        destroyed = true;
        // Unlike the SDK's destroy, this also takes the view out of its parent.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
