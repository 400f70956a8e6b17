package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binds an included layout (a tab page's panel, the native ad placeholder shimmer_native_large); it
 * holds only the included root.
 */
public final class IncludedPanelBinding implements ViewBinding {

    private final View rootView;

    private IncludedPanelBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * No lookup or check: any view is accepted, so bind never throws.
     */
    public static IncludedPanelBinding bind(View rootView) {
        return new IncludedPanelBinding(rootView);
    }
}
