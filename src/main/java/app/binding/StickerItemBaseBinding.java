/*
 * Abstract data binding for one layers-panel row that holds its five views as public fields, which
 * a concrete subclass fills. inflate goes through DataBindingUtil, so the object returned is
 * whatever binding the data binding runtime maps to item_layer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.soldadex.catlanguage.diywallpaper.R;

/**
 * One row of the layers panel (item_layer): the sticker's thumbnail, its letter, and the two step
 * buttons (addStep one layer up, delStep one layer down).
 */
public abstract class StickerItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout llStickerPanel;

    public final CardView addStep;

    public final CardView delStep;

    public final AppCompatImageView image;

    public final TextView tvCharacter;

    public StickerItemBaseBinding(View view, ConstraintLayout llStickerPanel, CardView addStep,
                                  CardView delStep, AppCompatImageView image, TextView tvCharacter) {
        // Passes no binding component and zero local observable fields to the package's
        // ViewDataBinding, which keeps the root view.
        super(view, 0, null);
        this.llStickerPanel = llStickerPanel;
        this.addStep = addStep;
        this.delStep = delStep;
        this.image = image;
        this.tvCharacter = tvCharacter;
    }

    public static StickerItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_layer, parent, attachToParent);
    }
}
