package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base for item_detail_edit_sticker_cat, one letter of the Sticker tab: its image and its letter.
 */
public abstract class ItemBinding extends ViewDataBinding {

    /**
     * Slot 1 of ItemDetailEditStickerCatBinding; label is slot 2.
     */
    public final AppCompatImageView image;

    public final TextView label;

    public ItemBinding(View view, AppCompatImageView image, TextView label) {
        // 0 observed fields: the letter item binds no variables.
        super(view, 0, null);
        this.image = image;
        this.label = label;
    }
}
