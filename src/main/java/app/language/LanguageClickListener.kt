package app.language

/**
 * Told which language row the user tapped.
 */
interface LanguageClickListener {
    fun onLanguageClick(item: LanguageModel)
}
