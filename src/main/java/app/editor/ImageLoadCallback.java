/*
 * Glide target that turns a loaded drawable into a BitmapSticker named imageName and adds it to
 * the editor's sticker view. On failure it shows a short toast whose text is empty, and clearing
 * does nothing.
 */
package app.editor;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.BitmapSticker;

public final class ImageLoadCallback extends CustomTarget<Drawable> {

    public final String imageName;
    public final int zValue;
    public final StickerEditor overlay;

    public ImageLoadCallback(String imageName, int zValue, StickerEditor stickerEditor) {
        this.imageName = imageName;
        this.zValue = zValue;
        this.overlay = stickerEditor;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        Toast.makeText(this.overlay.context, "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResourceReady(Drawable obj, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) obj;
        BitmapSticker imageSticker = new BitmapSticker(drawable, this.imageName);
        // zValue is written to the sticker's id, and the same value is passed as the first
        // argument of addSticker, so the id and the index always match the value given at
        // construction.
        int zIndex = imageSticker.id = this.zValue;
        this.overlay.stickerView.addSticker(zIndex, imageSticker);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
