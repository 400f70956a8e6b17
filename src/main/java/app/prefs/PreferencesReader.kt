/*
 * Takes the first preferences snapshot from the store's DataStore and applies it to the store.
 */
package app.prefs

import kotlinx.coroutines.flow.first

class PreferencesReader(private val store: PreferencesStore) {

    suspend fun read() {
        val preferences = store.dataStore.data.first()
        PreferencesStore.applyPreferences(store, preferences.toPreferences());
    }
}
