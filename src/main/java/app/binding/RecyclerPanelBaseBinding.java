/*
 * Holds a ConstraintLayout, a LinearLayout and a RecyclerView as contentLayout, footerContainer
 * and itemList. The constructor stores all three in final fields and passes the root, 0 and null
 * to the parent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBaseBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final LinearLayout footerContainer;

    public final RecyclerView itemList;

    public static final int defaultIndex = 0;

    public RecyclerPanelBaseBinding(View view
        , ConstraintLayout contentLayout
        , LinearLayout footerContainer
        , RecyclerView itemList
        ) {
        super(view, 0, null);
        this.contentLayout = contentLayout;
        this.footerContainer = footerContainer;
        this.itemList = itemList;
    }
}
