/*
 * Coroutine body that hands a captured bitmap to a captured one-argument callback. create rebuilds
 * it with the same callback and bitmap for each continuation, and invoke runs it at once.
 * invokeSuspend returns Unit after a single callback call, so the callback runs on whatever
 * dispatcher the coroutine was launched on.
 */
package app.editor;

import android.graphics.Bitmap;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InvokeBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(this.$bitmap);
        return Unit.INSTANCE;
    }
}
