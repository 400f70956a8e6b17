/*
 * Holds an icon and a RecyclerView for the layer edit layout. A static inflate builds the binding
 * from layout_bts_layer through the androidx DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soldadex.catlanguage.diywallpaper.R;

public abstract class LayerEditBaseBinding extends ViewDataBinding {

    public final ImageView layerIcon;

    public final RecyclerView layerList;

    public static final int defaultIndex = 0;

    public LayerEditBaseBinding(View view
        , ImageView layerIcon
        , RecyclerView layerList
        ) {
        super(view, 0, null);
        this.layerIcon = layerIcon;
        this.layerList = layerList;
    }

    public static LayerEditBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight through. When it is true, the inflated root is added
        // to parent; when false, parent only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.layout_bts_layer, parent, attachToParent);
    }

    // Names the screens read these views by (the layout ids).
    public ImageView getIcTickBtsLayer() {
        return layerIcon;
    }
}
