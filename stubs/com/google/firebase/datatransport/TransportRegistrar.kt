// Stand-in for firebase-datatransport's component registrar, whose three transport-factory
// factories the repo's copy DispatchingCallback calls under their R8 names a/b/c(container).
// The Firebase transport runtime is not part of this build, so there is no factory to create.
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
