package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the splash screen binding. It exposes only its FrameLayout.
 */
public abstract class LoadingAdsBinding extends ViewDataBinding {

  public final FrameLayout rootLayout;

  public LoadingAdsBinding(View root, FrameLayout rootLayout) {
    super(root, 0, null);
    this.rootLayout = rootLayout;

  }
}
