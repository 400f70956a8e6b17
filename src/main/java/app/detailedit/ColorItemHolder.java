/*
 * Row holder in a ColorPickerAdapter list that keeps a colour item binding.
 */
package app.detailedit;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ColorItemBinding;

public final class ColorItemHolder extends RecyclerView.ViewHolder {
    public static final int KIND = 0;

    public final ColorPickerAdapter owner;
    public final ColorItemBinding item;

    public ColorItemHolder(ColorPickerAdapter owner, ColorItemBinding item) {
        // The rootLayout view, not the color view, is used as itemView.
        super(item.rootLayout);
        this.owner = owner;
        this.item = item;
    }
}
