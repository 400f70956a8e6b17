/*
 * Writes one key into a mutable preferences snapshot, removing the key when the value is null,
 * then passes the snapshot to PreferencesStore.applyPreferences.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceUpdate<T>(
    private val key: Preferences.Key<T>,
    private val store: PreferencesStore,
    private val value: T?
) {

    suspend fun update(preferences: MutablePreferences) {
        if (value != null)
            preferences[key] = value
        else preferences.remove(key);

        PreferencesStore.applyPreferences(store, preferences);
    }
}
