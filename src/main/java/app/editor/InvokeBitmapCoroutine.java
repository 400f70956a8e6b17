package app.editor;

import android.graphics.Bitmap;

import f9.CoroutineBuilders;

import hd.CoroutineScope;

import nc.Unit;

import rc.Continuation;

import tc.SuspendLambda;

import yc.Function1;
import yc.Function2;

/**
 * Coroutine that passes a captured bitmap to a callback, so the caller can choose which dispatcher
 * the callback runs on.
 */
public final class InvokeBitmapCoroutine extends SuspendLambda implements Function2 {
    public final Function1 $callback;
    public final Bitmap $bitmap;

    public InvokeBitmapCoroutine(Function1 function1, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeBitmapCoroutine(this.$callback, this.$bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((InvokeBitmapCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineBuilders.throwOnFailure(obj);
        // The callback gets the bitmap as it is, including null; any null check is the callback's
        // job.
        this.$callback.invoke(this.$bitmap);
        return Unit.INSTANCE;
    }
}
