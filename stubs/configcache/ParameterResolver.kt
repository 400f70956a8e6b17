// Stand-in for firebase-config's ConfigGetParameterHandler as the repo's copy app.util.SdkUtils
// uses it (caches, boolean patterns, a string read; no personalization listener in this build).
package configcache

import java.util.regex.Pattern

class ParameterResolver(val activatedCache: ConfigCacheView, val defaultsCache: ConfigCacheView) {
    fun recordRead(snapshot: ConfigCacheView.Snapshot?, key: String) {}

    companion object {
        @JvmField
        val TRUE_PATTERN: Pattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE)

        @JvmField
        val FALSE_PATTERN: Pattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE)

        @JvmStatic
        fun readString(cache: ConfigCacheView, key: String): String? {
            val values = cache.load()?.values ?: return null
            return if (values.has(key)) values.optString(key) else null
        }
    }
}
