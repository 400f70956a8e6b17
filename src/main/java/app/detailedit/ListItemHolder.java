/*
 * Row holder in a DetailEditAdapter list that keeps a shape avatar binding.
 */
package app.detailedit;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShapeAvatarBinding;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final DetailEditAdapter owner;
    public final ShapeAvatarBinding item;

    public ListItemHolder(DetailEditAdapter owner, ShapeAvatarBinding item) {
        // The binding's root view becomes the holder's itemView.
        super(item.root);
        this.owner = owner;
        this.item = item;
    }
}
