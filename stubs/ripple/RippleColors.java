// Stand-in for Material's RippleUtils under the name the repo's copy MaterialButtonHelper uses:
// hands on to the served helper.
package ripple;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

public final class RippleColors {
    private RippleColors() {
    }

    public static ColorStateList rippleColorOf(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
