package localeprefs

import android.content.Context
import android.content.res.Resources

/**
 * The chosen language lives in the "MY_PRE" preferences, where the language screen writes it.
 */
object LanguagePrefs {

    /**
     * The saved language code; before one is saved, the device's language.
     */
    fun getPreLanguage(context: Context): String {
        val systemLanguage = Resources.getSystem().configuration.locales[0].language
        return context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
            .getString("KEY_LANGUAGE", null) ?: systemLanguage
    }

    /**
     * Records that the user confirmed a language, so the list no longer moves it to the top.
     */
    fun markLanguageSaved(context: Context) {
        context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("nativeLanguage", true)
            .apply()
    }
}
