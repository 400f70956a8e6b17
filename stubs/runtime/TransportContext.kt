// Stand-in for the Firebase transport runtime's TransportContext (backend name, extras, priority),
// built by the repo's copy DispatchingCallback from event-store rows.
package runtime

import context.TransportContextBuilder
import scheduling.Priority

class TransportContext(backendName: String?, extras: ByteArray?, priority: Priority) {
    companion object {
        @JvmStatic
        fun builder(): TransportContextBuilder = TransportContextBuilder()
    }
}
