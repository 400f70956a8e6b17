// Stand-in for the merged Graph request callback of Facebook's Conversions API manager (kind 0):
// an enabled cloudbridge settings answer starts the repo's copy app.event.EventLogger with them.
package requests

import app.event.EventLogger
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.appevents.cloudbridge.SettingsAPIFields

class RequestCallback(kind: Int) : GraphRequest.Callback {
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
