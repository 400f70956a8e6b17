/*
 * Holds the four corner sizes of a shape, plus a shared zero-size corner.
 */
package material.button;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class CornerShapes {
    /**
     * An absolute size of 0, which gives a square corner.
     */
    public static final CornerSize ZERO_SIZE = new AbsoluteCornerSize(0.0f);
    public final CornerSize bottomLeft;
    public final CornerSize bottomRight;
    public final CornerSize topLeft;
    public final CornerSize topRight;

    /**
     * Arguments come in the order topLeft, bottomRight, topRight, bottomLeft, which is not the
     * field order, so callers must pass them this way.
     */
    public CornerShapes(CornerSize topLeft, CornerSize bottomRight, CornerSize topRight, CornerSize bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
