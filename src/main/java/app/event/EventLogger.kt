/*
 * Holds process-wide state for sending app events through the Conversions API. start stores the
 * dataset id, URL and access key as credentials and creates a fresh event list. transformedEvents
 * is lateinit, so reading it before start throws UninitializedPropertyAccessException.
 */
package app.event

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests.CloudBridgeCredentials

object EventLogger {

    lateinit var transformedEvents: MutableList<Any>
    var pendingCount: Int = 0

    var credentials: CloudBridgeCredentials? = null
    val successCodes = hashSetOf(
        200,
        202
    )
    val retryCodes = hashSetOf(
        503, 504, 429
    )

    fun start(datasetId: String, url: String, accessKey: String) {
        // The result is not used
        FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)
        credentials = CloudBridgeCredentials(datasetId, url, accessKey)
        // Each call to start replaces the list, so any events held before are dropped.
        transformedEvents = ArrayList()
    }
}
