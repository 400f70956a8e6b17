/*
 * Binds the exporting dialog layout, which has only a root LinearLayout; the constructor tags the
 * root, marks the binding dirty and asks for a rebind, and executeBindings just clears that flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.soldadex.catlanguage.diywallpaper.R;

import androidx.databinding.DataBindingUtil;

public final class DialogExportingBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public DialogExportingBinding(View view) {
        // A single slot and no id map, so only the root view is collected.
        this(view, ViewDataBinding.mapBindings(view, 1, null));
    }

    private DialogExportingBinding(View view, Object[] sIncludes) {
        super(view, 0, null);
        LinearLayout linearLayout0 = (LinearLayout) sIncludes[0];
        linearLayout0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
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

    /**
     * Inflated with no parent, so the root's layout params are not generated from a parent view.
     */
    public static DialogExportingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_exporting, null, false);
    }
}
