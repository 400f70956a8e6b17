/*
 * Binds the success screen layout: the constructor maps the root into five view slots, hands the
 * frame and the tv_bth text view to the parent binding, and binds the included panel when one is
 * present. It then tags the root with this binding and requests a first rebind. executeBindings
 * only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soldadex.catlanguage.diywallpaper.R;

public final class ActivitySuccessBinding extends TitleFrameBinding {

    public long pendingFlags = -1L;

    /**
     * View ids mapped to the slot indexes the constructor reads; slots 0 to 2 have no entry here.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.tv_your_emoji_has_been_saved_to_my_creation, 3);
        idToIndex.put(R.id.tv_bth, 4);
    }

    public ActivitySuccessBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, idToIndex));
    }

    private ActivitySuccessBinding(View view, Object[] ids) {
        super(view, (FrameLayout) ids[1], (TextView) ids[4]);
        TextView textView1 = (TextView) ids[3];
        rootLayout.setTag(null);
        ((ConstraintLayout) ids[0]).setTag(null);
        View container = (View) ids[2];
        // Slot 2 may be null, and the included panel is then left unbound.
        if (container != null) {
            IncludedPanelBinding.bind(container);
        }
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            pendingFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return pendingFlags != 0x0L;
        }
    }

}
