package app.model

/**
 * One editor tab: its title and the class name of the models it lists ([className], also read as
 * [type]). [items] holds that tab's models once CategoryTabsCoroutine has filled them.
 */
class ModelEntry(val titleRes: Int, val className: String) {
    val type: String get() = className

    /**
     * Volatile because CategoryTabsCoroutine replaces the whole list, so readers see either the
     * old list or the new one.
     */
    @Volatile
    var items: List<Any> = ArrayList()
}
