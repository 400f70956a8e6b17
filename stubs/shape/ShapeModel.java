// Stand-in for Material's ShapeAppearanceModel as the repo's copy material.button.MaterialButtonHelper
// names it: holds the served model it stands for.
package shape;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeModel {
    public final ShapeAppearanceModel model;

    public ShapeModel(ShapeAppearanceModel model) {
        this.model = model;
    }
}
