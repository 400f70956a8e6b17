package app.binding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The ViewDataBinding the bindings of this package extend: the data binding runtime's class with
 * the root view first in the constructor, a three-argument mapBindings, a public requestRebind and
 * no variables.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Zero matches the count every subclass passes to the constructor.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * The root view, for Java callers that read it as a field; same view as getRoot().
     */
    public final View root;

    public ViewDataBinding(View view, int i4, Object obj) {
        // The runtime constructor takes bindingComponent, root, localFieldCount, so the arguments
        // are reordered here.
        super(obj, view, i4);
        this.root = view;
    }

    /**
     * ViewDataBinding.mapBindings without a binding component or included layouts: slot 0 is the
     * root, a view tagged "binding_N" goes to slot N, a view whose id is in viewsWithIds to the
     * slot stored there.
     */
    public static Object[] mapBindings(View view, int numBindings, SparseIntArray viewsWithIds) {
        // Null component and null included-layout info: only tags and ids fill the slots.
        return mapBindings(null, view, numBindings, null, viewsWithIds);
    }

    /**
     * requestRebind, public for callers outside the binding classes.
     */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /**
     * The layouts declare no variables; a rebind runs executeBindings again.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False tells the caller no such variable exists, so every set is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

}
