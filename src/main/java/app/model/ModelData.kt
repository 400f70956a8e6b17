package app.model

/**
 * Tag tab data: the tag background images ([quotes]), the text colours ([fontColors]: an Int or
 * an IntArray for a gradient) and the fonts ([fonts]: font resource ids). The tag page reads the
 * same lists as [primary], [secondary] and [tertiary].
 */
class ModelData(
    val quotes: List<String>?,
    val fontColors: List<Any>?,
    val fonts: List<Int>?
) {
    val primary: List<String>? get() = quotes
    /**
     * Entries are an Int for one colour or an IntArray for a gradient, so readers must check the
     * type.
     */
    val secondary: List<Any>? get() = fontColors
    val tertiary: List<Int>? get() = fonts
}
