package prefs

import android.content.SharedPreferences

/**
 * The app's own preferences ("DATA_APP"), set by App.onCreate; read as [preferences].
 */
object PreferenceStore {
    /**
     * Reading this before App.onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    val preferences: SharedPreferences
        get() = sharedPreferences
}
