/*
 * Binds the layer edit layout with a LinearLayout root. Slot 2 becomes layerIcon and slot 3
 * layerList, while the two text views in slots 1 and 4 are only cast. Construction ends with the
 * binding stored on the root and dirtyFlags at 1, so hasPendingBindings is true until
 * executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldadex.catlanguage.diywallpaper.R;

public final class LayerEditBinding extends LayerEditBaseBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.textView3, 1);
        viewIdIndices.put(R.id.icTickBtsLayer, 2);
        // rv_layerEdit maps to slot 3, and bindings[3] is what the constructor passes as
        // layerList. Changing a slot here means changing the matching index below.
        viewIdIndices.put(R.id.rv_layerEdit, 3);
        viewIdIndices.put(R.id.textView6, 4);
    }

    public LayerEditBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, viewIdIndices));
    }

    private LayerEditBinding(View view, Object[] bindings) {
        super(view
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]);
        // views without a field are still type-checked
        TextView textView3 = (TextView) bindings[1];
        TextView textView6 = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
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
