// Stand-in for the R8-merged runnable that the Conversions API upload's response callback queues
// (ActionLambda kind 0: the events sent and the HTTP response code), run against the repo's copy of
// the Conversions API web requests (app.event.EventLogger): on a retryable code the events go back
// to the front of the queue, until the retry limit drops them all.
package app.request

import app.event.EventLogger

class ResponseTask(val kind: Int, val code: Int?, val items: List<*>) : Runnable {
    override fun run() {
        if (code !in EventLogger.retryCodes) return
        if (EventLogger.pendingCount >= MAX_RETRY_COUNT) {
            EventLogger.transformedEvents.clear()
            EventLogger.pendingCount = 0
        } else {
            EventLogger.transformedEvents.addAll(0, items.filterNotNull())
            EventLogger.pendingCount++
        }
    }

    companion object {
        /** Retries of one batch before the queued events are dropped (the SDK's limit). */
        const val MAX_RETRY_COUNT = 5
    }
}
