// Stand-in for Crashlytics' report JSON transform as the repo's copy DispatchingCallback (kind 27)
// uses it: one key/value entry object, both required.
package serialization

import android.util.JsonReader

object ReportJsonTransform {
    @JvmStatic
    fun parseEntry(reader: JsonReader): Pair<String, String> {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "key" -> key = reader.nextString()
                "value" -> value = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        if (key == null || value == null) {
            throw IllegalStateException("Missing required properties:" + (if (key == null) " key" else "") + (if (value == null) " value" else ""))
        }
        return Pair(key, value)
    }
}
