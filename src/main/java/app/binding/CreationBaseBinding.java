/*
 * Holds two LinearLayout containers and a RecyclerView for a list screen. They are exposed both as
 * final fields and through getters named after layout ids.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CreationBaseBinding extends ViewDataBinding {

    public final LinearLayout primaryContainer;

    public final LinearLayout emptyContainer;

    public final RecyclerView creationList;

    public CreationBaseBinding(View view
        , LinearLayout primaryContainer
        , LinearLayout emptyContainer
        , RecyclerView creationList
        ) {
        super(view, 0, null);
        this.primaryContainer = primaryContainer;
        this.emptyContainer = emptyContainer;
        this.creationList = creationList;
    }

    // Names the screens read these views by (the layout ids).
    public RecyclerView getRcvCreation() {
        return creationList;
    }

    public LinearLayout getLlEmpty() {
        return emptyContainer;
    }

    public LinearLayout getLayoutLoading() {
        // Returns primaryContainer, the same view object the field holds. No separate view is kept
        // for this name.
        return primaryContainer;
    }
}
