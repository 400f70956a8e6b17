package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soldadex.catlanguage.diywallpaper.R;

/**
 * Binds shimmer_native_large, the placeholder shown in a native ad frame until the ad loads.
 */
public final class ShimmerNativeLargeBinding implements ViewBinding {

    private final ShimmerFrameLayout rootView;

    private ShimmerNativeLargeBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    public static ShimmerNativeLargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_native_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShimmerNativeLargeBinding bind(View rootView) {
        return new ShimmerNativeLargeBinding((ShimmerFrameLayout) rootView);
    }
}
