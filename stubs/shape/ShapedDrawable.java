// Stand-in for Material's MaterialShapeDrawable as the repo's copy MaterialButtonHelper uses it:
// the served drawable, its stroke following the state the copy writes (width, colour).
package shape;

import android.content.Context;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapedDrawable extends MaterialShapeDrawable implements ShapeHolder {
    public final ShapeDrawableState state = new ShapeDrawableState();

    public ShapedDrawable(ShapeModel shapeAppearanceModel) {
        super(shapeAppearanceModel.model);
    }

    public void applyContext(Context context) {
        initializeElevationOverlay(context);
    }

    @Override
    public void setShapeAppearanceModel(ShapeModel shapeAppearanceModel) {
        setShapeAppearanceModel(shapeAppearanceModel.model);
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
