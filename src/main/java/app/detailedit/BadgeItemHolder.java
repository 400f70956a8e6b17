package app.detailedit;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TwoIconBinding;

/**
 * Row holder in a CategoryAdapter list that keeps a two-icon binding.
 */
public final class BadgeItemHolder extends RecyclerView.ViewHolder {
    /**
     * Fixed at 0; nothing in this class reads it.
     */
    public static final int KIND = 0;

    public final CategoryAdapter owner;
    public final TwoIconBinding item;

    public BadgeItemHolder(CategoryAdapter owner, TwoIconBinding item) {
        super(item.root);
        this.owner = owner;
        this.item = item;
    }
}
