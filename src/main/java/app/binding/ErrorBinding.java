/*
 * Binds an error layout with a LinearLayout root and three text views. Only the try-again text
 * goes to the base as errorText; the title and content are just cast. The binding stays pending
 * until executeBindings clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.soldadex.catlanguage.diywallpaper.R;

public final class ErrorBinding extends ErrorBaseBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.tv_title, 1);
        viewIdIndices.put(R.id.tv_content, 2);
        // tv_try_again takes slot 3, which becomes errorText. Slots 1 and 2 hold the title and the
        // content.
        viewIdIndices.put(R.id.tv_try_again, 3);
    }

    public ErrorBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, viewIdIndices));
    }

    private ErrorBinding(View view, Object[] bindings) {
        super(view
                , (TextView) bindings[3]);
        // views without a field are still type-checked
        TextView tvContent = (TextView) bindings[2];
        // A null slot passes these casts. Only a view of some other type throws ClassCastException
        // here.
        TextView tvTitle = (TextView) bindings[1];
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
