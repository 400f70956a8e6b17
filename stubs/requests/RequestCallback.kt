// Stand-in for the R8-merged Graph request callback of Facebook's Conversions API manager (kind 0:
// the cloudbridge settings answer). An enabled answer configures the repo's copy of the Conversions
// API web requests (app.event.EventLogger) with its dataset id, URL and access key.
package requests

import app.event.EventLogger
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.appevents.cloudbridge.SettingsAPIFields

class RequestCallback(val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        val settings = response.jsonObject?.optJSONArray("data")?.optJSONObject(0) ?: return
        if (!settings.optBoolean(SettingsAPIFields.ENABLED.rawValue)) return
        val url = settings.optString(SettingsAPIFields.URL.rawValue)
        val datasetId = settings.optString(SettingsAPIFields.DATASETID.rawValue)
        val accessKey = settings.optString(SettingsAPIFields.ACCESSKEY.rawValue)
        if (url.isEmpty() || datasetId.isEmpty() || accessKey.isEmpty()) return
        EventLogger.start(datasetId, url, accessKey)
    }
}
