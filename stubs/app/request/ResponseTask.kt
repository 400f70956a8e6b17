// Stand-in for the merged runnable the Conversions API upload's response queues (ActionLambda
// kind 0): on a retryable code the sent events go back to the front of EventLogger's queue.
package app.request

import app.event.EventLogger

class ResponseTask(kind: Int, val code: Int?, val items: List<*>) : Runnable {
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
