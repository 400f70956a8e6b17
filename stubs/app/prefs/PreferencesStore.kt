// Stand-in for the Firebase Sessions settings cache (SettingsCache) that PreferenceUpdate and
// PreferencesReader feed: it holds the DataStore and the last preferences snapshot applied to it.
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class PreferencesStore(val dataStore: DataStore<Preferences>) {
    var current: Preferences? = null

    companion object {
        @JvmStatic
        fun applyPreferences(store: PreferencesStore, preferences: Preferences) {
            store.current = preferences
        }
    }
}
