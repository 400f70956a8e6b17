// Stand-in for Material's AbsoluteCornerSize as the repo's copy material.button.CornerShapes names
// it: a fixed corner size whatever the bounds.
package shape;

import android.graphics.RectF;

public final class CornerSize implements Corner {
    private final float size;

    public CornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
