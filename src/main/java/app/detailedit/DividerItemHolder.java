/*
 * Row holder in a GradientAdapter list. It keeps a colour item binding and exposes it through
 * getBinding.
 */
package app.detailedit;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ColorItemBinding;

public final class DividerItemHolder extends RecyclerView.ViewHolder {
    public static final int KIND = 0;

    public final GradientAdapter owner;
    public final ColorItemBinding item;

    public DividerItemHolder(GradientAdapter owner, ColorItemBinding item) {
        // The binding's rootLayout becomes the holder's itemView.
        super(item.rootLayout);
        this.owner = owner;
        this.item = item;
    }

    /**
     * The row's binding, under the name CategoryAdapter and ItemClickDispatcher use.
     */
    public ColorItemBinding getBinding() {
        return item;
    }
}
