/*
 * Binds the language screen. Slots 1 and 2 become the two frames, slot 6 the back icon and slot 8
 * the RecyclerView, while slots 4, 5, 7 and 9 are only cast. Slot 3 may hold an included native ad
 * layout; if present, it is checked child by child and its root must be a ShimmerFrameLayout. A
 * missing child aborts construction with an exception naming its id. Only after that check passes
 * is the binding stored on the root and left pending until executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewLookup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soldadex.catlanguage.diywallpaper.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LanguageBinding extends LanguageBaseBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.linear_language, 4);
        viewIdIndices.put(R.id.toolbar_language, 5);
        viewIdIndices.put(R.id.iv_back, 6);
        viewIdIndices.put(R.id.iv_done, 7);
        viewIdIndices.put(R.id.rcl_language, 8);
        viewIdIndices.put(R.id.rl_ads, 9);
    }

    public LanguageBinding(View view) {
        // The count 10 equals the highest slot read below, 9, plus one.
        this(view, ViewDataBinding.mapBindings(view, 10, viewIdIndices));
    }

    private LanguageBinding(View view, Object[] bindings) {
        super(view
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[8]);
        // views without a field are still type-checked
        ImageView ivDone = (ImageView) bindings[7];
        LinearLayout linearLanguage = (LinearLayout) bindings[4];
        LinearLayout rlAds = (LinearLayout) bindings[9];
        RelativeLayout toolbarLanguage = (RelativeLayout) bindings[5];
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 3 has no entry in viewIdIndices. A null there skips the whole ad check.
        Object nativeAdsInclude = bindings[3];
        // the included native ad layout must contain all of its views
        checkNativeAds:
        {
            if (nativeAdsInclude != null) {
                View adsView = (View) nativeAdsInclude;
                // missingId is set to each id just before that id is looked up. When a lookup
                // returns null, the chain falls through with missingId naming that view. For
                // example, if ad_app_icon and ad_body are found but ad_call_to_action is not,
                // missingId stays R.id.ad_call_to_action.
                int missingId = R.id.ad_app_icon;
                // Each cast applies only to a found view. A found view of the wrong type throws
                // ClassCastException instead of the missing-view exception.
                if ((ImageView) ViewLookup.findChildViewById(R.id.ad_app_icon, adsView) != null) {
                    missingId = R.id.ad_body;
                    if ((TextView) ViewLookup.findChildViewById(R.id.ad_body, adsView) != null) {
                        missingId = R.id.ad_call_to_action;
                        if ((AppCompatButton) ViewLookup.findChildViewById(R.id.ad_call_to_action, adsView) != null) {
                            missingId = R.id.ad_headline;
                            if ((TextView) ViewLookup.findChildViewById(R.id.ad_headline, adsView) != null) {
                                missingId = R.id.ad_media;
                                if ((MediaView) ViewLookup.findChildViewById(R.id.ad_media, adsView) != null) {
                                    missingId = R.id.ad_unit_content;
                                    if ((RelativeLayout) ViewLookup.findChildViewById(R.id.ad_unit_content, adsView) != null) {
                                        missingId = R.id.nativeAds;
                                        if ((NativeAdView) ViewLookup.findChildViewById(R.id.nativeAds, adsView) != null) {
                                            // Reached only when all seven lookups succeed. The
                                            // include's root must itself be a ShimmerFrameLayout,
                                            // and the break then skips the throw below.
                                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) adsView;
                                            break checkNativeAds;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the id in package:type/entry form. It throws
                // Resources.NotFoundException if the id is unknown.
                String resourceName = adsView.getResources().getResourceName(missingId);
                // The throw comes before setTag and requestRebind, so a layout with an incomplete
                // ad include never gets a binding stored on it.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
