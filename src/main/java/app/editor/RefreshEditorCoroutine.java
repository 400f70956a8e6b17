/*
 * Coroutine body that passes an EditorRefreshRunnable, built with the edit activity and 1, to that
 * activity's runOnUiThread, so it can be launched from any dispatcher. invokeSuspend returns Unit
 * as soon as the runnable has been queued, or has run if already on the UI thread.
 */
package app.editor;

import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class RefreshEditorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditActivity this$0;

    public RefreshEditorCoroutine(EditActivity editActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = editActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshEditorCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((RefreshEditorCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.this$0.runOnUiThread(new EditorRefreshRunnable(this.this$0, 1));
        return Unit.INSTANCE;
    }
}
