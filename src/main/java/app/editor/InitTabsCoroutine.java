/*
 * Coroutine body, launched by EditorViewModel on the IO dispatcher, that fills the shared
 * App.cache on first use and builds the editor's seven category tabs. Each tab is a ModelEntry
 * pairing a string resource with a model class name. After building the list it launches two
 * children in its own scope: CategoryTabsCoroutine on IO with the list and the new category name,
 * and SubmitItemsCoroutine on Main, which posts the list to the view model's LiveData. Neither
 * child is joined, so their relative order is not fixed.
 */
package app.editor;

import android.content.Context;

import com.soldadex.catlanguage.diywallpaper.App;
import com.soldadex.catlanguage.diywallpaper.R;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import app.model.BackgroundEvent;
import app.model.CatModel;
import app.model.FaceModel;
import app.model.ImageEvent;
import app.model.LayerEvent;
import app.model.ModelData;
import app.model.ModelEntry;
import app.model.StickerEvent;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashMap;

public final class InitTabsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create. invokeSuspend casts it to launch the children, so
     * this coroutine has to be started through create or invoke.
     */
    public Object L$0;
    public final Context $context;
    public final String $newCategoryName;
    public final EditorViewModel $this_with;

    public InitTabsCoroutine(Context context, String newCategoryName, EditorViewModel editorViewModel, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$newCategoryName = newCategoryName;
        this.$this_with = editorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InitTabsCoroutine coroutine = new InitTabsCoroutine(this.$context, this.$newCategoryName, this.$this_with, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((InitTabsCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        HashMap map = App.cache;
        Context context = this.$context;
        // App.cache is a static map that outlives each run. It is loaded only while empty, so
        // later runs reuse what the first ContentLoader load put there.
        if (map.isEmpty()) {
            map.putAll(new ContentLoader(context).load());
        }
        // List order is the order in which the entries reach the LiveData: cat, background, face,
        // accessories, decorate, sticker, tag.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ModelEntry(R.string.cat, CatModel.class.getName()));
        arrayList.add(new ModelEntry(R.string.background, BackgroundEvent.class.getName()));
        arrayList.add(new ModelEntry(R.string.face, FaceModel.class.getName()));
        arrayList.add(new ModelEntry(R.string.accessories, LayerEvent.class.getName()));
        arrayList.add(new ModelEntry(R.string.decorate, ImageEvent.class.getName()));
        arrayList.add(new ModelEntry(R.string.sticker, StickerEvent.class.getName()));
        arrayList.add(new ModelEntry(R.string.tag, ModelData.class.getName()));
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CategoryTabsCoroutine(arrayList, this.$newCategoryName, null));
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SubmitItemsCoroutine(this.$this_with, arrayList, null));
        return Unit.INSTANCE;
    }
}
