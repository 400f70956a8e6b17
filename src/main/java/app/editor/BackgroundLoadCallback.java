/*
 * Glide target that sets the loaded drawable as the background of the editor's sticker view. A
 * failed load and a cleared load both do nothing, so the sticker view keeps whatever background it
 * had before.
 */
package app.editor;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BackgroundLoadCallback extends CustomTarget<Drawable> {

    public final StickerEditor overlay;

    public BackgroundLoadCallback(StickerEditor stickerEditor) {
        this.overlay = stickerEditor;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable obj, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) obj;
        this.overlay.stickerView.setBackground(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
