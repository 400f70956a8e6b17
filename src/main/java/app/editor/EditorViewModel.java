package app.editor;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * View model that holds the editor's tab list for observers.
 */
public final class EditorViewModel extends ViewModel {
    public final MutableLiveData liveData = new MutableLiveData();

    /**
     * The tab list for the category, once InitTabsCoroutine has built it.
     */
    public final MutableLiveData getCategoryData() {
        return liveData;
    }

    /**
     * Builds the tabs of the category (a key such as "clever") off the main thread; the list
     * arrives in categoryData.
     */
    public final void initTabs(String category, Context context) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitTabsCoroutine(context.getApplicationContext(), category, this, null));
    }
}
