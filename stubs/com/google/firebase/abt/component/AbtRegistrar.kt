// Stand-in for firebase-abt's registrar, whose factory the repo's copy DispatchingCallback calls as
// a(container); firebase-abt is not in this build, so there is nothing to create.
package com.google.firebase.abt.component

import com.google.firebase.components.ComponentContainer

object AbtRegistrar {
    @JvmStatic
    fun a(container: ComponentContainer): Any =
        throw UnsupportedOperationException("firebase-abt is not part of this build")
}
