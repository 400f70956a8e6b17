package setup

import android.content.Context
import java.util.Locale

/**
 * Prepares a context before its screen is built: the language saved by the language screen
 * ("MY_PRE" / "KEY_LANGUAGE") becomes the locale of its resources. With none saved the system
 * language stays.
 */
object ContextSetup {
    @Suppress("DEPRECATION")
    fun prepare(context: Context?) {
        if (context == null) return
        val code = context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
            .getString("KEY_LANGUAGE", null)
        // A null or empty saved code leaves the context untouched.
        if (code.isNullOrEmpty()) return
        val locale = Locale(code)
        // Setting the JVM default too makes locale-dependent formatting follow the saved language.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        // This changes the context's resources in place, so it has to run before the screen
        // inflates its strings.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
