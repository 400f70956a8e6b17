/*
 * Coroutine body that publishes a list of tab entries to the view model's LiveData. It uses
 * setValue, which must be called on the main thread; InitTabsCoroutine launches it on
 * Dispatchers.Main, which meets that rule. Observers receive the same list instance that was
 * built, not a copy.
 */
package app.editor;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SubmitItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel this$0;
    public final List $items;

    public SubmitItemsCoroutine(EditorViewModel editorViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = editorViewModel;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitItemsCoroutine(this.this$0, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((SubmitItemsCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.this$0.liveData.setValue(this.$items);
        return Unit.INSTANCE;
    }
}
