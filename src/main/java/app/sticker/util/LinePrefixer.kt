package app.sticker.util

/**
 * Variant 0 tells whether a string equals [text]; any other variant puts [text] in front of a line.
 */
class LinePrefixer(val text: String, val variant: Int) : Function1<String, Any> {
    /**
     * The result is a Boolean for variant 0 and a String otherwise, hence the Any return type.
     */
    override fun invoke(line: String): Any {
        return when (variant) {
            0 -> line == text
            else -> text + line
        }
    }
}
