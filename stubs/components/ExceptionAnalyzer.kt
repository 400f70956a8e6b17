// Stand-in for Facebook's ExceptionAnalyzer (its enabled flag is private in the served SDK): once
// enabled, a crash through SDK features turns them off and is saved as an analysis report.
package components

import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentData
import org.json.JSONArray

object ExceptionAnalyzer {
    @JvmField
    var enabled = false

    @JvmStatic
    fun analyze(e: Throwable) {
        if (!enabled) return
        val features = LinkedHashSet<String>()
        for (element in e.stackTrace) {
            val feature = FeatureManager.getFeature(element.className)
            if (feature != FeatureManager.Feature.Unknown) {
                FeatureManager.disableFeature(feature)
                features.add(feature.toString())
            }
        }
        if (FacebookSdk.getAutoLogAppEventsEnabled() && features.isNotEmpty()) {
            InstrumentData.Builder.build(JSONArray(features)).save()
        }
    }
}
