/*
 * Abstract binding that stores the five views an onboarding screen uses as final fields set once
 * by subclasses: a frame, a linear layout, a relative layout, a text view and a ViewPager2. The
 * root view goes to the parent binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final LinearLayout linearLayout;

    public final RelativeLayout relativeLayout;

    public final TextView textView;

    public final ViewPager2 viewPager;

    public OnboardingBaseBinding(View view, FrameLayout frameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, ViewPager2 viewPager) {
        super(view, 0, null);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
        this.viewPager = viewPager;
    }

}
