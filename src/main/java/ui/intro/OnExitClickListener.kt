package ui.intro

/**
 * The close icon on the tutorial's full-screen ad page.
 */
fun interface OnExitClickListener {
    /**
     * Takes no arguments. As a fun interface it accepts a Kotlin lambda.
     */
    fun invoke()
}
