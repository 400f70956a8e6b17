package app.binding;

import android.view.View;

/**
 * The ViewDataBinding the bindings of this package extend: the data binding runtime's class as
 * DataBindingBase adapts it (constructor order, mapBindings as Q, no variables).
 */
public abstract class ViewDataBinding extends DataBindingBase {

    public ViewDataBinding(View view, int i4, Object obj) {
        super(view, i4, obj);
    }

}
