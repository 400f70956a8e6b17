/*
 * Abstract holder for the wallpaper preview screen's views. A subclass constructor fills eight
 * final fields, and the getters return those same objects under the layout-id style names the
 * screens use. ActivityPreviewBinding fills it from its slots, for example the frame from slot 1
 * and the preview image from slot 9.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.soldadex.catlanguage.diywallpaper.view.MovableText;

public abstract class WallpaperPreviewBinding extends ViewDataBinding {

  public final FrameLayout rootLayout;
  public final AppCompatImageView backButton;
  public final AppCompatImageView downloadButton;
  public final AppCompatImageView homeButton;
  public final AppCompatImageView previewImage;
  public final AppCompatImageView shareButton;
  public final MovableText titleText;
  public final TextView setWallpaperButton;

/**
 * Parameter order is fixed here. downloadButton comes before homeButton, so subclasses pass slot
 * 11 before slot 6.
 */
public WallpaperPreviewBinding(View root,
      FrameLayout rootLayout, AppCompatImageView backButton, AppCompatImageView downloadButton,
      AppCompatImageView homeButton, AppCompatImageView previewImage,
      AppCompatImageView shareButton, MovableText titleText,
      TextView setWallpaperButton) {
    super(root, 0, null);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.downloadButton = downloadButton;
    this.homeButton = homeButton;
    this.previewImage = previewImage;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.setWallpaperButton = setWallpaperButton;

  }

  // Names the screens read these views by (the layout ids).
  public MovableText getTvTitle() {
    return titleText;
  }

  public AppCompatImageView getIvBack() {
    return backButton;
  }

  public AppCompatImageView getIvHome() {
    return homeButton;
  }

  public AppCompatImageView getIvPreview() {
    return previewImage;
  }

  public TextView getTvSetWallpaper() {
    return setWallpaperButton;
  }

  public AppCompatImageView getIvShareImage() {
    return shareButton;
  }

  public AppCompatImageView getIvDownloadImage() {
    return downloadButton;
  }

  /**
   * Returns the rootLayout field, which ActivityPreviewBinding fills from slot 1.
   */
  public FrameLayout getFrAds() {
    return rootLayout;
  }
}
