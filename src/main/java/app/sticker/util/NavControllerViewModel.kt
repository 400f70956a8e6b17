/*
 * Keeps string-keyed ViewModelStores and clears each of them, then the map, when this ViewModel is
 * cleared; toString lists the keys.
 */
package app.sticker.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import app.sticker.viewmodel.ViewModelFactory

class NavControllerViewModel : ViewModel(), ViewModelStoreProvider {
    val viewModelStores: LinkedHashMap<String, ViewModelStore> = LinkedHashMap()

    /**
     * 清除所有[ViewModelStore] 存储的[ViewModel]s
     */
    public override fun onCleared() {
        // Each store is cleared before the map is emptied, so the ViewModels it holds are cleared
        // as well.
        for (store in viewModelStores.values) {
            store.clear()
        }
        viewModelStores.clear()
    }

    override fun toString(): String {
        val sb = StringBuilder("NavControllerViewModel{")
        sb.append(Integer.toHexString(System.identityHashCode(this)))
        sb.append("} ViewModelStores (")
        // LinkedHashMap keeps insertion order, and ", " is added only between keys, so keys a and
        // b print as "ViewModelStores (a, b)".
        val iterator: Iterator<String> = viewModelStores.keys.iterator()
        while (iterator.hasNext()) {
            sb.append(iterator.next())
            if (iterator.hasNext()) {
                sb.append(", ")
            }
        }
        sb.append(')')
        return sb.toString()
    }

    companion object {
        @JvmField
        val FACTORY = ViewModelFactory(1)
    }
}
