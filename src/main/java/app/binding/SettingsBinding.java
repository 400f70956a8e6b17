/*
 * Abstract holder for the settings screen's views. A subclass constructor fills nine final fields,
 * and the getters return those same objects under the layout-id style names the screens use.
 * ActivitySettingBinding fills it from its slots, with the frame from slot 1 and the content
 * layout from slot 0.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class SettingsBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;
  public final ImageView backIcon;
  public final LinearLayout languageRow;
  public final LinearLayout policyRow;
  public final LinearLayout rateRow;
  public final LinearLayout shareRow;
  public final LinearLayout contentLayout;
  public final TextView versionText;
  public final TextView currentLanguageText;

/**
 * Parameter order differs from the id table. policyRow, rateRow and shareRow come in that order,
 * and subclasses must pass views to match it.
 */
public SettingsBinding(View root,
      FrameLayout frameLayout, ImageView backIcon, LinearLayout languageRow,
      LinearLayout policyRow, LinearLayout rateRow, LinearLayout shareRow,
      LinearLayout contentLayout, TextView versionText,
      TextView currentLanguageText) {
    super(root, 0, null);
    this.frameLayout = frameLayout;
    this.backIcon = backIcon;
    this.languageRow = languageRow;
    this.policyRow = policyRow;
    this.rateRow = rateRow;
    this.shareRow = shareRow;
    this.contentLayout = contentLayout;
    this.versionText = versionText;
    this.currentLanguageText = currentLanguageText;

  }

  // Names the screens read these views by (the layout ids).
  public ImageView getIcBack() {
    return backIcon;
  }

  public LinearLayout getLlLanguage() {
    return languageRow;
  }

  public LinearLayout getLlRate() {
    return rateRow;
  }

  public LinearLayout getLlShare() {
    return shareRow;
  }

  public LinearLayout getLlPolicy() {
    return policyRow;
  }

  public TextView getTvLanguage() {
    return currentLanguageText;
  }

  public TextView getTvVersion() {
    return versionText;
  }

  /**
   * Returns the frameLayout field, which ActivitySettingBinding fills from slot 1.
   */
  public FrameLayout getFrAds() {
    return frameLayout;
  }
}
