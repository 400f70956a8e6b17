package material.button;

import shape.Corner;
import shape.CornerSize;

public final class CornerShapes {
    public static final CornerSize ZERO_SIZE = new CornerSize(0.0f);
    public final Corner bottomLeft;
    public final Corner bottomRight;
    public final Corner topLeft;
    public final Corner topRight;

    /**
     * The parameter order is topLeft, bottomRight, topRight, bottomLeft, not clockwise. Arguments
     * must follow this order.
     */
    public CornerShapes(Corner topLeft, Corner bottomRight, Corner topRight, Corner bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
