/*
 * Binds a full-screen native ad layout whose root is a NativeAdView: eleven slots are collected,
 * the ads frame and exit icon go to the parent binding, and the other ad views are only cast into
 * locals. The root is tagged with this binding and a rebind is requested; executeBindings clears
 * the dirty flag and sets no ad content.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soldadex.catlanguage.diywallpaper.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutItemAdsIntroFull1Binding extends FrameIconBinding {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fr_ads, 1);
        sViewsWithIds.put(R.id.ad_unit_content, 2);
        sViewsWithIds.put(R.id.ad_media, 3);
        sViewsWithIds.put(R.id.ll_ads, 4);
        sViewsWithIds.put(R.id.ad_app_icon, 5);
        sViewsWithIds.put(R.id.ad_headline, 6);
        sViewsWithIds.put(R.id.ad_advertiser, 7);
        sViewsWithIds.put(R.id.ad_body, 8);
        sViewsWithIds.put(R.id.ad_call_to_action, 9);
        sViewsWithIds.put(R.id.imgExit, 10);
    }

    public LayoutItemAdsIntroFull1Binding(View view) {
        // Eleven slots: 0 is the root, and 1 to 10 follow the id map above.
        this(view, ViewDataBinding.mapBindings(view, 11, sViewsWithIds));
    }

    private LayoutItemAdsIntroFull1Binding(View view, Object[] ids) {
        // Slot 1 is the ads frame and slot 10 the exit icon; each cast throws if the layout holds
        // a different view type there.
        super(view, (FrameLayout) ids[1], (AppCompatImageView) ids[10]);
        TextView adAdvertiser = (TextView) ids[7];
        ImageView adAppIcon = (ImageView) ids[5];
        TextView adBody = (TextView) ids[8];
        AppCompatButton adCallToAction = (AppCompatButton) ids[9];
        TextView adHeadline = (TextView) ids[6];
        MediaView adMedia = (MediaView) ids[3];
        ConstraintLayout adUnitContent = (ConstraintLayout) ids[2];
        FrameLayout frAds = (FrameLayout) ids[1];
        AppCompatImageView imgExit = (AppCompatImageView) ids[10];
        RelativeLayout llAds = (RelativeLayout) ids[4];
        ((NativeAdView) ids[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Nonzero, so hasPendingBindings stays true until the first executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0x0L;
        }
    }

}
