// Stand-in for Material's CornerSize as the repo's copy material.button.CornerShapes names a corner.
package shape;

public interface Corner extends com.google.android.material.shape.CornerSize {
}
