// Stand-in for the Firebase transport runtime's TransportContext.Builder.
package context

import runtime.TransportContext
import scheduling.Priority

/**
 * A null backend name is accepted here, while Firebase's setter throws NullPointerException at
 * once.
 */
class TransportContextBuilder {
    private var backendName: String? = null
    private var priority: Priority? = null
    var extras: ByteArray? = null

    fun setBackendName(name: String?): TransportContextBuilder = apply { backendName = name }

    fun setPriority(value: Priority): TransportContextBuilder = apply { priority = value }

    fun build(): TransportContext {
        val name = backendName ?: throw IllegalStateException("Missing required properties: backendName")
        val value = priority ?: throw IllegalStateException("Missing required properties: priority")
        return TransportContext(name, extras, value)
    }
}
