/*
 * Row holder in a DetailEditAdapter list that keeps an image binding.
 */
package app.detailedit;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageBaseBinding;

public final class TitleItemHolder extends RecyclerView.ViewHolder {
    public static final int KIND = 0;

    public final DetailEditAdapter owner;
    public final ImageBaseBinding item;

    public TitleItemHolder(DetailEditAdapter owner, ImageBaseBinding item) {
        // The binding's root view becomes the holder's itemView.
        super(item.root);
        this.owner = owner;
        this.item = item;
    }
}
