package app.binding;

import android.view.View;

/**
 * Base with no view fields; arguments pass straight to ViewDataBinding.
 */
public abstract class DataBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public DataBindingBase(View view, int i4, Object obj) {
        super(view, i4, obj);
    }

}
