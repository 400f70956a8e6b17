package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder for the layer editor: the confirm icon and the layer list.
 */
public abstract class LayerEditBaseBinding extends ViewDataBinding {

    public final ImageView layerIcon;

    public final RecyclerView layerList;

    /**
     * Fixed at 0 and not read by the code shown.
     */
    public static final int defaultIndex = 0;

    public LayerEditBaseBinding(View view
        , ImageView layerIcon
        , RecyclerView layerList
        ) {
        super(view, 0, null);
        this.layerIcon = layerIcon;
        this.layerList = layerList;
    }
}
