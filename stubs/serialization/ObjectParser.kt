// Stand-in for Crashlytics' report JSON object parser interface, which the repo's copy
// DispatchingCallback implements (Crashlytics is not part of this build).
package serialization

import android.util.JsonReader

interface ObjectParser {
    fun parse(reader: JsonReader): Any
}
