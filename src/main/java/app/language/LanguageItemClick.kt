package app.language

import android.view.View
import app.detailedit.CategoryAdapter
import languages.LanguageItem

/**
 * Kind 0 is the row, kind 1 its radio button; both select [item] in the list and tell the
 * listener the adapter holds.
 */
class LanguageItemClick(
    private val adapter: CategoryAdapter,
    private val item: LanguageItem,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The selection updates first, so the listener sees it. The cast throws if host is not a
        // LanguageClickListener.
        adapter.updateSelection(item)
        (adapter.host as LanguageClickListener).onLanguageClick(item)
    }
}
