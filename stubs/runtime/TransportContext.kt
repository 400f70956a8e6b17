// Stand-in for the Firebase transport runtime's TransportContext (backend name, extras, priority),
// built by the repo's copy DispatchingCallback from event-store rows.
package runtime

import context.TransportContextBuilder
import scheduling.Priority

class TransportContext(val backendName: String?, val extras: ByteArray?, val priority: Priority) {
    companion object {
        @JvmStatic
        fun builder(): TransportContextBuilder = TransportContextBuilder()
    }
}
