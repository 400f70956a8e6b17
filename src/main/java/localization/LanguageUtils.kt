package localization

import android.content.Context
import localeprefs.LanguagePrefs

object LanguageUtils {
    /**
     * Returns whatever code LanguagePrefs holds for this context and adds no default of its own.
     */
    fun getLanguageCode(context: Context): String = LanguagePrefs.getPreLanguage(context)
}
