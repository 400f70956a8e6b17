/*
 * Coroutine body that adds text content to the editor. It first adds an optional text effect
 * through the sticker editor's addItem, then an optional centred TextSticker drawn in a loaded
 * font. The two parts are independent: either, both or neither may run, depending on which
 * captured values are null.
 */
package app.editor;

import android.graphics.Typeface;
import android.text.Layout;

import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity;

import app.font.TypefaceLoader;

import kotlin.ResultKt;

import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.TextSticker;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class TextEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $textEffect;
    public final EditActivity this$0;
    public final Integer $fontId;
    public final Object $textColor;

    public TextEffectCoroutine(String textEffect, EditActivity editActivity, Integer fontId, Object textColor, Continuation continuation) {
        super(2, continuation);
        this.$textEffect = textEffect;
        this.this$0 = editActivity;
        this.$fontId = fontId;
        this.$textColor = textColor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextEffectCoroutine(this.$textEffect, this.this$0, this.$fontId, this.$textColor, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((TextEffectCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String textEffect = this.$textEffect;
        EditActivity editActivity = this.this$0;
        // The effect string is passed to addItem with 2000, 16 and 0.6f. A null effect skips this
        // step without affecting the text sticker below.
        if (textEffect != null) {
            editActivity.stickerEditor().addItem(2000, 16, textEffect, 0.6f);
        }
        Integer fontId = this.$fontId;
        // The text sticker is built only when both fontId and textColor are non-null. A colour
        // that is not an Integer never calls setTextColor, so the sticker keeps the colour it
        // starts with.
        if (fontId != null) {
            Object textColor = this.$textColor;
            if (textColor != null) {
                // The sticker starts with empty text; only its colour, id, alignment and typeface
                // are set here before rendering.
                TextSticker textSticker = new TextSticker(editActivity, null, "");
                if (textColor instanceof Integer) {
                    textSticker.setTextColor(((Number) textColor).intValue());
                }
                // Gets id 7000 (the tag text), centred, and is added with scale 0.8f on layer 16, the same
                // layer the text effect uses.
                textSticker.id = 7000;
                textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
                Typeface typeface = TypefaceLoader.load(fontId, editActivity);
                textSticker.typeface = typeface;
                textSticker.paint.setTypeface(typeface);
                // Render after the typeface is set on both the sticker and its paint, so the drawn
                // text uses the loaded font.
                textSticker.render();
                editActivity.stickerEditor().stickerView.addText(textSticker, 0.8f, 16);
            }
        }
        return Unit.INSTANCE;
    }
}
