/*
 * Coroutine body that adds the chosen cat's asset path to the editor through the sticker editor's
 * addItem. create copies the captured cat and activity into a fresh instance for each
 * continuation, and invoke builds one and runs invokeSuspend at once. invokeSuspend has no
 * suspension points, so it finishes in that one call.
 */
package app.editor;

import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.model.CatModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CatEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CatModel $catItem;
    public final EditActivity this$0;

    public CatEffectCoroutine(CatModel catModel, EditActivity editActivity, Continuation continuation) {
        super(2, continuation);
        this.$catItem = catModel;
        this.this$0 = editActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CatEffectCoroutine(this.$catItem, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((CatEffectCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CatModel catModel = this.$catItem;
        // A null cat adds nothing, and the coroutine still completes with Unit.
        if (catModel != null) {
            this.this$0.stickerEditor().addItem(1000, 1, catModel.assetPath, 0.5f);
        }
        return Unit.INSTANCE;
    }
}
