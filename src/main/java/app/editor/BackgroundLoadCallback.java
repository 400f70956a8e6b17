package app.editor;

import android.graphics.drawable.Drawable;

import e4.ImageTarget;

/**
 * Image-load target that uses the loaded drawable as the sticker view's background.
 */
public final class BackgroundLoadCallback extends ImageTarget {

    public final StickerEditor overlay;

    public BackgroundLoadCallback(StickerEditor stickerEditor) {
        this.overlay = stickerEditor;
    }

    /**
     * On failure the current background is left as it was.
     */
    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        this.overlay.stickerView.setBackground(drawable);
    }
}
