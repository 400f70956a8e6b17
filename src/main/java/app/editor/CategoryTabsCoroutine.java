/*
 * A two-argument suspend lambda. invoke makes a fresh copy through create, bound to the given
 * completion, and runs invokeSuspend on it. That body has no suspension point, so it runs straight
 * through in one call. Its only output is what it writes into the ModelEntry objects of the list
 * it was given, so the caller sees the filled tabs in its own list, not in a return value.
 */
package app.editor;

import com.soldadex.catlanguage.diywallpaper.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Map;

import app.model.ModelEntry;

/**
 * Coroutine that fills each tab's items with the chosen category's models from App.cache, matched
 * by the tab's model class name. A category or tab the content lacks keeps its empty list.
 */
public final class CategoryTabsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The tabs to fill; each element is cast to ModelEntry.
     */
    public final List $tabs;
    /**
     * Key looked up in App.cache.
     */
    public final String $categoryName;

    public CategoryTabsCoroutine(List tabs, String categoryName, Continuation continuation) {
        super(2, continuation);
        this.$tabs = tabs;
        this.$categoryName = categoryName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured tab list and category into a new instance so each run has its own
        // continuation.
        return new CategoryTabsCoroutine(this.$tabs, this.$categoryName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope argument is only cast, never read.
        return ((CategoryTabsCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in as the resume value before any work is done.
        ResultKt.throwOnFailure(obj);
        Map content = (Map) App.cache.get(this.$categoryName);
        if (content != null) {
            for (Object tab : this.$tabs) {
                ModelEntry entry = (ModelEntry) tab;
                // Example: a tab whose className is "app.model.FaceModel" gets the list stored
                // under that exact key.
                List items = (List) content.get(entry.getClassName());
                if (items != null) {
                    // Replaces the whole list; items is volatile in ModelEntry, so another thread
                    // reading it sees the new list.
                    entry.setItems(items);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
