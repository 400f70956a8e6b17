/*
 * One class serving several roles, chosen by type and by the kind of value it wraps. Type 0 wraps
 * the com.google.android.gms.appid preferences and wipes them when a restore is detected. Type 5
 * collects JSON elements into an ordered map for build. construct makes an empty EnumSet for type
 * 1 or otherwise calls a no-args constructor. a opens a ParcelFileDescriptor as a FileChannel, and
 * onAdLoaded files a LoadTask's ad into its adapter. Every role member casts value to that role's
 * kind, so a mismatched role throws ClassCastException.
 */
package app.storage

import adapter.AdAdapter
import adload.AdLoadListener
import adload.AdMetadata
import android.content.Context
import android.content.SharedPreferences
import android.os.ParcelFileDescriptor
import android.util.Log
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.reflect.ReflectionHelper
import androidx.core.content.ContextCompat
import entries.AdEntry
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.util.EnumSet
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.chromium.net.c_2
import records.AdRecord
import task.LoadTask

class ObjectFactory : ObjectConstructor<Any?>, AdLoadListener, c_2 {
    /** Selects which role this instance plays.  */
    val type: Int

    /** The object wrapped for that role.  */
    val value: Any?

    constructor(value: Any?, type: Int) {
        // Nothing checks that type and value belong together; the caller must pair them.
        this.type = type
        this.value = value
    }

    @Throws(IOException::class)
    override fun a(): FileChannel {
        val fileDescriptor = value as ParcelFileDescriptor
        // statSize is -1 when the descriptor is not a regular file, such as a pipe. It is closed
        // before being rejected so it does not leak. Otherwise the AutoCloseInputStream owns the
        // descriptor and closes it when the stream is closed.
        if (fileDescriptor.statSize == -1L) {
            fileDescriptor.close()
            throw IllegalArgumentException("Not a file: $fileDescriptor")
        }
        val inputStream = ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor)
        return inputStream.channel
    }

    constructor(context: Context) {
        type = 0
        value =
            context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        val noBackupDir = ContextCompat.getNoBackupFilesDir(context)
        val noBackupFile = File(noBackupDir, "com.google.android.gms.appid-no-backup")
        // The no-backup directory is left out of backups, so after a restore the preferences come
        // back but the marker does not. createNewFile then succeeds and the non-empty preferences
        // are cleared. On a fresh install they are empty and kept, and later runs find the marker
        // and skip this.
        if (!noBackupFile.exists()) {
            try {
                // a freshly created marker file with existing preferences means the app was restored
                if (noBackupFile.createNewFile() && !isEmpty()) {
                    Log.i(
                        "FirebaseMessaging",
                        "App restored, clearing state"
                    )
                    clear()
                }
            } catch (e: IOException) {
                // A failure is only logged at debug level. The preferences are kept, and the next
                // construction tries again because the marker is still missing.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d(
                        "FirebaseMessaging",
                        "Error creating file in no backup dir: " + e.message
                    )
                }
            }
        }
    }

    constructor() {
        type = 5
        // LinkedHashMap keeps insertion order, so build yields entries in put order.
        value = LinkedHashMap<String, JsonElement>()
    }

    private fun isEmpty(): Boolean {
        return synchronized(this) { (value as SharedPreferences).all.isEmpty() }
    }

    private fun clear() {
        // commit writes synchronously, so the wipe is on disk before the constructor returns.
        synchronized(this) { (value as SharedPreferences).edit().clear().commit() }
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): JsonObject {
        return JsonObject(value as Map<String, JsonElement>)
    }

    @Suppress("UNCHECKED_CAST")
    fun putMapEntry(key: String, value: JsonElement): JsonElement? {
        // Returns the element previously stored under key, or null; a duplicate key replaces it.
        return (this.value as MutableMap<String, JsonElement>).put(key, value)
    }

    /**
     * Creates a new instance: an empty `EnumSet` for type 1, otherwise via the wrapped no-args constructor.
     */
    override fun construct(): Any? {
        when (type) {
            1 -> {
                val type = value as Type
                // Example: EnumSet<Color> passes with Color as the element class. A raw EnumSet,
                // or EnumSet<T> with a type variable, throws JsonIOException.
                if (type !is ParameterizedType) {
                    throw JsonIOException("Invalid EnumSet type: $type")
                }

                val elementType = type.actualTypeArguments[0]
                return if (elementType is Class<*>) {
                    // Create empty `EnumSet`
                    @Suppress("UNCHECKED_CAST")
                    EnumSet.noneOf(elementType as Class<Nothing>)
                } else {
                    throw JsonIOException("Invalid EnumSet type: $type")
                }
            }

            else -> {
                try {
                    return (value as Constructor<*>).newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(value as Constructor<*>) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // The cause is unwrapped so that the exception thrown inside the constructor
                    // is reported rather than the reflection wrapper.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(value as Constructor<*>) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). "
                                + "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. "
                                + "If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    override fun onAdLoaded() {
        // Stores the ad under its metadata id. Type 3 expects an AdEntry and other types an
        // AdRecord; a mismatch throws ClassCastException.
        when (type) {
            3 -> {
                val loadTask = value as LoadTask
                (loadTask.adapter as AdAdapter).loadedAds.put((loadTask.metadata as AdMetadata).id, loadTask.ad as AdEntry)
            }

            else -> {
                val loadTask = value as LoadTask
                (loadTask.adapter as AdAdapter).loadedAds.put((loadTask.metadata as AdMetadata).id, loadTask.ad as AdRecord)
            }
        }
    }
}
