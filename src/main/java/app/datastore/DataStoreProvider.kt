/*
 * Lazily builds one preferences DataStore per provider and hands it out as a read-only property
 * delegate on a Context. The first read takes the lock and creates the store from the corruption
 * handler, migrations and scope, then caches it in the volatile field. Later reads return the
 * cached store without locking.
 */
package app.datastore

import android.content.Context

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences

import kotlin.reflect.KProperty

import kotlinx.coroutines.CoroutineScope

class DataStoreProvider(
    val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) {

    @Volatile
    private var instance: DataStore<Preferences>? = null

    private val lock = Any()

    operator fun getValue(thisRef: Context, property: KProperty<Any?>): DataStore<Preferences> =
        instance ?: synchronized(lock) {
            // Rechecked under the lock so that two threads which both saw null create only one
            // store.
            if (instance == null) {
                val applicationContext = thisRef.applicationContext
                val produceMigrations = produceMigrations(applicationContext)
                // The file is named from the provider name, so "settings" gives
                // settings.preferences_pb.
                instance = PreferenceDataStoreFactory.create(
                    corruptionHandler,
                    produceMigrations,
                    scope
                ) { applicationContext.dataStoreFile(name + ".preferences_pb") }
            }
            instance!!
        }
}
