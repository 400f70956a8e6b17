package app.event

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior

object EventLogger {

    lateinit var transformedEvents: MutableList<Any>
    var pendingCount: Int = 0

    var session: EndpointConfig? = null
    val successCodes = hashSetOf(
        200,
        202
    )
    val retryCodes = hashSetOf(
        503, 504, 429
    )

    /**
     * Must run before transformedEvents is read, since the lateinit property is unset until then.
     */
    fun start(eventName: String?, url: String, payload: String?) {
        // The result is not used
        FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS)
        session = EndpointConfig(eventName, url, payload)
        // Each start drops any events gathered by a previous session.
        transformedEvents = ArrayList()
    }
}
