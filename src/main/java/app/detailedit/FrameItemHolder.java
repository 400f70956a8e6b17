/*
 * Row holder in a TagAdapter list that keeps an avatar tag binding.
 */
package app.detailedit;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AvatarTagBaseBinding;

public final class FrameItemHolder extends RecyclerView.ViewHolder {
    public static final int KIND = 0;

    public final TagAdapter owner;
    public final AvatarTagBaseBinding item;

    public FrameItemHolder(TagAdapter owner, AvatarTagBaseBinding item) {
        // The binding's root view becomes the holder's itemView.
        super(item.root);
        this.owner = owner;
        this.item = item;
    }
}
