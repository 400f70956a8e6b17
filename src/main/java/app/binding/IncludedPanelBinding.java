package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout included in a tab page (layout_detail_edit_accessories, _decor, _face); it holds
 * only the included root.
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

    public static IncludedPanelBinding bind(View rootView) {
        return new IncludedPanelBinding(rootView);
    }
}
