// Stand-in for the Firebase Sessions settings cache (SettingsCache) that PreferenceUpdate and
// PreferencesReader feed: its DataStore; nothing reads session settings here, so none are kept.
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class PreferencesStore(val dataStore: DataStore<Preferences>) {
    companion object {
        @JvmStatic
        fun applyPreferences(store: PreferencesStore, preferences: Preferences) {}
    }
}
