// Stand-in for firebase-datatransport's registrar, whose three factories DispatchingCallback calls
// as a/b/c(container); the transport runtime is not in this build, so there is nothing to create.
package com.google.firebase.datatransport

import com.google.firebase.components.ComponentContainer

object TransportRegistrar {
    @JvmStatic
    fun a(container: ComponentContainer): Any = unavailable()

    @JvmStatic
    fun b(container: ComponentContainer): Any = unavailable()

    @JvmStatic
    fun c(container: ComponentContainer): Any = unavailable()

    private fun unavailable(): Nothing =
        throw UnsupportedOperationException("firebase-datatransport is not part of this build")
}
