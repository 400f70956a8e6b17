/*
 * Row holder in a TagAdapter list that keeps a colour item binding.
 */
package app.detailedit;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ColorItemBinding;

public final class ActionItemHolder extends RecyclerView.ViewHolder {
    public final TagAdapter owner;
    public final ColorItemBinding item;

    public ActionItemHolder(TagAdapter owner, ColorItemBinding item) {
        // The binding's color view is the row root. It must be a ConstraintLayout, or this cast
        // throws ClassCastException.
        super((ConstraintLayout) item.color);
        this.owner = owner;
        this.item = item;
    }
}
