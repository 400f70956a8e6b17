// Stand-in for the stroke part of Material's MaterialShapeDrawableState (private in the served
// library) as the repo's copy MaterialButtonHelper writes it; shape.ShapedDrawable applies it.
package shape;

import android.content.res.ColorStateList;

public final class ShapeDrawableState {
    public float strokeWidth;
    public ColorStateList strokeColor;
}
