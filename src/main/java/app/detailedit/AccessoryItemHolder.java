/*
 * Row holder for accessory items in a CategoryAdapter list. It keeps the binding for that row and
 * the adapter that was passed in.
 */
package app.detailedit;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AccessoryItemBinding;

public final class AccessoryItemHolder extends RecyclerView.ViewHolder {

    public final CategoryAdapter owner;
    public final AccessoryItemBinding item;

    public AccessoryItemHolder(CategoryAdapter owner, AccessoryItemBinding item) {
        // The binding's root view becomes the holder's itemView.
        super(item.root);
        this.owner = owner;
        this.item = item;
    }

    /**
     * The row's binding, under the name CategoryAdapter and ItemClickDispatcher use.
     */
    public AccessoryItemBinding getBinding() {
        return item;
    }

    /**
     * Gives row code the adapter it was constructed with.
     */
    public CategoryAdapter getAdapter() {
        return owner;
    }
}
