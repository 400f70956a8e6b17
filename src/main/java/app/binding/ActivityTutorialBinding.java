/*
 * Binds the tutorial screen: the root is mapped into eight view slots, and the pager, bottom bar,
 * dot row and next text view are passed to the onboarding base binding. When the included ad
 * container in slot 2 is present, six required ad child views are looked up in turn, and
 * construction fails on the first one that is absent. Afterwards the root is tagged with this
 * binding, the dirty flags are set and a rebind is requested.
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
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soldadex.catlanguage.diywallpaper.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import util.ViewFinder;

public final class ActivityTutorialBinding extends OnboardingBaseBinding {

    /**
     * The constructor sets this to a nonzero value, so hasPendingBindings reports true until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_pager2, 3);
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(R.id.ll_circle, 5);
        sViewsWithIds.put(R.id.indicator_dot, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }

    public ActivityTutorialBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, sViewsWithIds));
    }

    private ActivityTutorialBinding(View view, Object[] ids) {
        super(view, (FrameLayout) ids[1], (LinearLayout) ids[5], (RelativeLayout) ids[4], (TextView) ids[7], (ViewPager2) ids[3]);
        ImageView imageView = (ImageView) ids[6];
        FrameLayout frameLayout1 = (FrameLayout) ids[1];
        frameLayout.setTag(null);
        ((LinearLayout) ids[0]).setTag(null);
        View container = (View) ids[2];
        // The included native ad layout must contain all of its required views.
        nativeAdCheck: {
            if (container != null) {
                View nativeView = container;
                // id always holds the id of the view being checked, so the exception below names
                // the view whose lookup returned null; for example, a missing ad_body leaves id at
                // ad_body.
                int id = R.id.ad_app_icon;
                if ((ImageView) ViewFinder.findChildViewById(id, nativeView) != null) {
                    id = R.id.ad_body;
                    if ((TextView) ViewFinder.findChildViewById(id, nativeView) != null) {
                        id = R.id.ad_call_to_action;
                        if ((AppCompatButton) ViewFinder.findChildViewById(id, nativeView) != null) {
                            id = R.id.ad_headline;
                            if ((TextView) ViewFinder.findChildViewById(id, nativeView) != null) {
                                id = R.id.ad_unit_content;
                                if ((LinearLayout) ViewFinder.findChildViewById(id, nativeView) != null) {
                                    id = R.id.nativeAds;
                                    if ((NativeAdView) ViewFinder.findChildViewById(id, nativeView) != null) {
                                        // The container itself must be a ShimmerFrameLayout or
                                        // this cast throws; passing every check leaves the labeled
                                        // block without throwing.
                                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) nativeView;
                                        break nativeAdCheck;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; the message carries the resource
                // name of the id held at that point.
                throw new NullPointerException("Missing required view with ID: ".concat(nativeView.getResources().getResourceName(id)));
            }
        }
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
