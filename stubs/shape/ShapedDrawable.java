// Stand-in for Material's MaterialShapeDrawable as the repo's copy MaterialButtonHelper uses it:
// the served drawable, its stroke following the state the copy writes (width, colour), since the
// served drawable keeps that state private and onStateChange protected.
package shape;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapedDrawable extends MaterialShapeDrawable {
    public final ShapeDrawableState state = new ShapeDrawableState();

    public ShapedDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public void invalidateSelf() {
        if (state != null && getStrokeWidth() != state.strokeWidth) {
            setStrokeWidth(state.strokeWidth);
            return;
        }
        super.invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        if (state != null) {
            setStrokeColor(state.strokeColor);
        }
        return super.onStateChange(stateSet);
    }
}
