/*
 * Row holder for face items in a CategoryAdapter list. It keeps the binding for that row and the
 * adapter that was passed in.
 */
package app.detailedit;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CatFaceBaseBinding;

public final class FaceItemHolder extends RecyclerView.ViewHolder {
    public static final int KIND = 0;

    public final CategoryAdapter owner;
    public final CatFaceBaseBinding item;

    public FaceItemHolder(CategoryAdapter owner, CatFaceBaseBinding item) {
        // The binding's root view becomes the holder's itemView.
        super(item.root);
        this.owner = owner;
        this.item = item;
    }

    /**
     * The row's binding, under the name CategoryAdapter and ItemClickDispatcher use.
     */
    public CatFaceBaseBinding getBinding() {
        return item;
    }

    /**
     * Gives row code the adapter it was constructed with.
     */
    public CategoryAdapter getAdapter() {
        return owner;
    }
}
