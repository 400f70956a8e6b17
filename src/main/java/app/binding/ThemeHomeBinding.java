/*
 * Binds the theme home layout under a CoordinatorLayout root. Slot 4 becomes featureContainer,
 * slot 6 themeList and slot 5 titleText, while slots 1 to 3 are only cast. Construction stores the
 * binding on the root and leaves dirtyFlags at 1 until executeBindings sets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soldadex.catlanguage.diywallpaper.R;

public final class ThemeHomeBinding extends ThemeHomeBaseBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.llFreeStyle, 1);
        viewIdIndices.put(R.id.appCompatImageView, 2);
        viewIdIndices.put(R.id.linearLayoutCompat, 3);
        viewIdIndices.put(R.id.ll_start_freestyle, 4);
        viewIdIndices.put(R.id.tvGradient, 5);
        // The base constructor takes the list before the title, so the slots are passed as 4, 6, 5
        // rather than in table order.
        viewIdIndices.put(R.id.rcvThemeHome, 6);
    }

    public ThemeHomeBinding(View view) {
        // The count 7 equals the highest slot read below, 6, plus one.
        this(view, ViewDataBinding.mapBindings(view, 7, viewIdIndices));
    }

    private ThemeHomeBinding(View view, Object[] bindings) {
        super(view
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]);
        // views without a field are still type-checked
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[3];
        ConstraintLayout llFreeStyle = (ConstraintLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // A null root slot would already have thrown NullPointerException on the line above, so no
        // binding is stored in that case.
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
