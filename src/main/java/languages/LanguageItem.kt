package languages

/**
 * One row of the language list: display name, language code and flag drawable. [icon], [code] and
 * [selected] are the names the list adapter and the settings screen read.
 */
class LanguageItem(val name: String, val language: String, val flag: Int) {

    var isSelected: Boolean = false

    val code: String
        get() = language

    val icon: Int?
        get() = flag

    var selected: Boolean
        get() = isSelected
        @JvmName("updateSelected") set(value) {
            isSelected = value
        }
}
