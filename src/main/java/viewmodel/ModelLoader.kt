package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** ViewModelProvider with the name the fragment base calls. */
class ModelLoader(owner: ViewModelStoreOwner) : ViewModelProvider(owner) {
    @Suppress("UNCHECKED_CAST")
    fun load(modelClass: Class<*>): ViewModel = get(modelClass as Class<ViewModel>)
}
