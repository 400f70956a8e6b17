// Stand-in for Material's Shapeable as the repo's copy material.button.MaterialButtonHelper names it.
package shape;

public interface ShapeHolder {
    void setShapeAppearanceModel(ShapeModel shapeAppearanceModel);
}
