package app.binding;

import android.view.View;
import android.widget.FrameLayout;


/**
 * Base for the splash screen binding. It exposes only its FrameLayout.
 */
public abstract class LoadingAdsBinding extends ViewDataBinding {

  public final FrameLayout rootLayout;

  public LoadingAdsBinding(View root, FrameLayout rootLayout) {
    super(root, 0, null);
    this.rootLayout = rootLayout;

  }

  // Names the screens read these views by (the layout ids).
  public FrameLayout getFrAds() {
    return rootLayout;
  }
}
