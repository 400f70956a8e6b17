// Stand-in for firebase-abt's component registrar, whose component factory the repo's copy
// DispatchingCallback calls under its R8 name a(container). firebase-abt is not part of this build,
// so there is no component to create.
package com.google.firebase.abt.component

import com.google.firebase.components.ComponentContainer

object AbtRegistrar {
    @JvmStatic
    fun a(container: ComponentContainer): Any =
        throw UnsupportedOperationException("firebase-abt is not part of this build")
}
