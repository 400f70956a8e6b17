package app.language

import languages.LanguageItem

/**
 * Told which language row the user tapped.
 */
interface LanguageClickListener {
    /**
     * Called after the adapter has already moved its selection to item.
     */
    fun onLanguageClick(item: LanguageItem)
}
