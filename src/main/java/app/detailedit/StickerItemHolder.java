/*
 * Row holder for sticker items in a CategoryAdapter list. It keeps the binding for that row and
 * the adapter that was passed in.
 */
package app.detailedit;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;

public final class StickerItemHolder extends RecyclerView.ViewHolder {
    public static final int KIND = 0;

    public final CategoryAdapter owner;
    public final ItemBinding item;

    public StickerItemHolder(CategoryAdapter owner, ItemBinding item) {
        // The binding's root view becomes the holder's itemView.
        super(item.root);
        this.owner = owner;
        this.item = item;
    }

    /**
     * The row's binding, under the name CategoryAdapter and ItemClickDispatcher use.
     */
    public ItemBinding getBinding() {
        return item;
    }

    /**
     * Gives row code the adapter it was constructed with.
     */
    public CategoryAdapter getAdapter() {
        return owner;
    }
}
