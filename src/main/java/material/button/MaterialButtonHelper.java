/*
 * Builds a MaterialButton's background and keeps it up to date. The background is a RippleDrawable
 * whose content is an InsetDrawable around a two-layer stack, surface first and background second,
 * and whose mask is a white ShapedDrawable. Callers set the style fields (tint, stroke, insets,
 * elevation, ripple colour), and updateInternalBackground reads them when it rebuilds everything.
 * updateStroke and updateShapeAppearance change the live layers in place, which they find through
 * getShapeDrawable and getMaskDrawable. Those lookups return null until a background has been
 * built, so the change methods do nothing before the first rebuild.
 */
package material.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.soldadex.catlanguage.diywallpaper.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import shape.ShapeDrawableState;
import shape.ShapedDrawable;

public final class MaterialButtonHelper {
    public ColorStateList backgroundTint;
    public ShapeAppearanceModel shapeAppearance;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public ColorStateList rippleColor;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int cornerRadius;
    public int elevation;
    public PorterDuff.Mode backgroundTintMode;
    public boolean pressed = false;
    public boolean drawBorder = true;
    public ShapedDrawable maskDrawable;
    public RippleDrawable rippleDrawable;
    public boolean shouldDrawSurfaceColorStroke = false;
    public final MaterialButton button;
    public boolean toggleable;
    public boolean backgroundOverwritten = false;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Returns layer 2 when the ripple has more than two layers, and layer 1 when it has exactly
     * two. With fewer layers, or no ripple yet, it returns null. A ripple built from content and a
     * mask, as updateInternalBackground builds it, has two layers, so its mask is layer 1.
     */
    public final Shapeable getMaskDrawable() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
        
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return (Shapeable) this.rippleDrawable.getDrawable(2);
            }
            return (Shapeable) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    // Layer 0 of the inset layer list is the surface layer, layer 1 the background.
    public final ShapedDrawable getShapeDrawable(boolean surface) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        
        // The casts depend on the layout that updateInternalBackground builds. Before the first
        // build, rippleDrawable is null and the method returns null.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            return (ShapedDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(
                    !surface ? 1 : 0);
        }
        return null;
    }

    /**
     * The model is stored for later rebuilds and is applied now to whichever of the three
     * drawables exist.
     */
    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        
        if (getMaskDrawable() != null) {
            getMaskDrawable().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Padding moves by the change in inset, so the content keeps its place relative to the drawn
     * shape. For example, top padding 10 with insetTop going from 4 to 6 becomes 10 + 6 - 4 = 12.
     */
    public final void updatePadding(int insetTop, int insetBottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        // The old insets must be read before they are overwritten, because the padding change is
        // based on them.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetTop = insetTop;
        this.insetBottom = insetBottom;
        // Unless the background was overwritten, it is rebuilt so its InsetDrawable takes the new
        // insets. Otherwise only padding changes.
        if (!this.backgroundOverwritten) {
            updateInternalBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + insetTop) - oldInsetTop, paddingEnd,
                (paddingBottom + insetBottom) - oldInsetBottom);
    }

    /**
     * Builds new background, surface and mask drawables from the current fields and installs them
     * as the button's background. This replaces both rippleDrawable and maskDrawable.
     */
    public final void updateInternalBackground() {
        ShapedDrawable background = new ShapedDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        background.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(background, this.backgroundTint);

        PorterDuff.Mode mode = this.backgroundTintMode;
        
        if (mode != null) {
            DrawableCompat.setTintMode(background, mode);
        }

        float strokeSize = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        // The stroke width goes straight into the state. The colour is only reassigned, and
        // onStateChange only called, when the ColorStateList reference differs from the one held.
        background.state.strokeWidth = strokeSize;

        background.invalidateSelf();
        ShapeDrawableState backgroundState = background.state;
        
        if (backgroundState.strokeColor != colorStateList) {
            backgroundState.strokeColor = colorStateList;
            background.onStateChange(background.getState());
        }

        ShapedDrawable surface = new ShapedDrawable(this.shapeAppearance);
        // Transparent fill. The surface stroke is colorSurface if shouldDrawSurfaceColorStroke,
        // otherwise transparent.
        surface.setTint(Color.TRANSPARENT);

        float surfaceStrokeSize = this.strokeWidth;
        
        // colorSurface is read from the button's theme only when a surface stroke is wanted.
        int surfaceColor = this.shouldDrawSurfaceColorStroke ? MaterialColors.getColor(materialButton, R.attr.colorSurface) : Color.TRANSPARENT;
        surface.state.strokeWidth = surfaceStrokeSize;
        surface.invalidateSelf();

        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        ShapeDrawableState surfaceState = surface.state;
        
        if (surfaceState.strokeColor != surfaceStrokeColor) {
            surfaceState.strokeColor = surfaceStrokeColor;
            surface.onStateChange(surface.getState());
        }

        this.maskDrawable = new ShapedDrawable(this.shapeAppearance);
        // Opaque white, so the mask covers the whole shape.
        DrawableCompat.setTint(this.maskDrawable, Color.WHITE);

        ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);

        // LayerDrawable draws in index order, so the surface at index 0 lies under the background
        // at index 1. getShapeDrawable relies on this order.
        Drawable[] drawableArr = {surface, background};
        
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        
        // The insets shrink the whole stack inside the button's bounds. The ripple still uses the
        // full bounds, because the mask is outside the InsetDrawable.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop,
                this.insetRight, this.insetBottom);

        // rippleDrawable is assigned here, before getShapeDrawable runs, because that lookup reads
        // the field.
        materialButton.setBackground(this.rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, this.maskDrawable));
        ShapedDrawable shapeDrawable = getShapeDrawable(false);
        
        // Only the background layer gets elevation and the button's current drawable state, so it
        // starts out matching states such as pressed or checked.
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(this.elevation);
            shapeDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Applies strokeWidth and strokeColor to the existing background, and applies the surface
     * stroke rule to the surface, without a rebuild. The surface is only updated when a background
     * layer exists.
     */
    public final void updateStroke() {
        ShapedDrawable background = getShapeDrawable(false);
        ShapedDrawable surface = getShapeDrawable(true);
        
        if (background != null) {
            float strokeSize = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            
            background.state.strokeWidth = strokeSize;
            background.invalidateSelf();
            ShapeDrawableState backgroundState = background.state;
            
            if (backgroundState.strokeColor != colorStateList) {
                backgroundState.strokeColor = colorStateList;
                background.onStateChange(background.getState());
            }

            if (surface != null) {
                float surfaceStrokeSize = this.strokeWidth;
                
                int surfaceColor = this.shouldDrawSurfaceColorStroke ? MaterialColors.getColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT;
                
                surface.state.strokeWidth = surfaceStrokeSize;
                surface.invalidateSelf();
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
                
                ShapeDrawableState surfaceState = surface.state;
                
                if (surfaceState.strokeColor != surfaceStrokeColor) {
                    surfaceState.strokeColor = surfaceStrokeColor;
                    surface.onStateChange(surface.getState());
                }
            }
        }
    }
}
