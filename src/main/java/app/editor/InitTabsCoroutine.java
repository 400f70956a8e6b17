package app.editor;

import android.content.Context;

import com.soldadex.catlanguage.diywallpaper.App;
import com.soldadex.catlanguage.diywallpaper.R;

import f9.CoroutineBuilders;

import hd.CoroutineScope;
import hd.Dispatchers;

import md.MainDispatcher;

import nc.Unit;

import p5.BackgroundEvent;
import p5.CatModel;
import p5.ColorEvent;
import p5.ImageEvent;
import p5.LayerEvent;
import p5.ModelData;
import p5.ModelEntry;
import p5.StickerEvent;

import rc.Continuation;

import tc.SuspendLambda;

import yc.Function2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds the editor's category tabs, then starts two follow-up jobs: one on a background
 * dispatcher and one that publishes the list on the main dispatcher.
 */
public final class InitTabsCoroutine extends SuspendLambda implements Function2 {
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
        // Stores the launching scope so invokeSuspend can start its child coroutines in it.
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((InitTabsCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineBuilders.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        HashMap map = App.cache;
        Context context = this.$context;
        // Fills the shared App cache only while it is empty, so later runs reuse the first load.
        // Two runs at the same time could both see it empty.
        if (map.isEmpty()) {
            map.putAll(new androidx.emoji2.text.o_2(context, 4).f());
        }
        ArrayList arrayList = new ArrayList();
        // The order of adding sets the tab order; each entry pairs a title resource with the model
        // class name used to choose what the tab lists.
        arrayList.add(new ModelEntry(R.string.cat, CatModel.class.getName()));
        arrayList.add(new ModelEntry(R.string.background, BackgroundEvent.class.getName()));
        arrayList.add(new ModelEntry(R.string.face, ColorEvent.class.getName()));
        arrayList.add(new ModelEntry(R.string.accessories, LayerEvent.class.getName()));
        arrayList.add(new ModelEntry(R.string.decorate, ImageEvent.class.getName()));
        arrayList.add(new ModelEntry(R.string.sticker, StickerEvent.class.getName()));
        arrayList.add(new ModelEntry(R.string.tag, ModelData.class.getName()));
        // Both launches get the same list instance, so changes the background job makes to it can
        // be seen by the observers of the live data.
        CoroutineBuilders.launch(coroutineScope, Dispatchers.b, new CategoryTabsCoroutine(arrayList, this.$newCategoryName, null), 2);
        CoroutineBuilders.launch(coroutineScope, MainDispatcher.dispatcher, new SubmitItemsCoroutine(this.$this_with, arrayList, null), 2);
        return Unit.INSTANCE;
    }
}
