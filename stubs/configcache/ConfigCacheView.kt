// Stand-in for a remote-config values cache as the repo's copy app.util.SdkUtils reads it (load()
// gives the stored values as JSON): a view of one cache of the remote-config client stand-in.
package configcache

import configstore.ConfigCache
import org.json.JSONObject

class ConfigCacheView(private val cache: ConfigCache) {
    fun load(): Snapshot? = cache.peek()?.let { Snapshot(JSONObject(it.toMap() as Map<*, *>)) }

    class Snapshot(val values: JSONObject)
}
