// Stand-in for firebase-sessions' component registrar, whose six component factories the repo's
// copy DispatchingCallback calls under their R8 names a..f(container). firebase-sessions is not
// part of this build, so there is no component to create.
package com.google.firebase.sessions

import com.google.firebase.components.ComponentContainer

object FirebaseSessionsRegistrar {
    @JvmStatic
    fun a(container: ComponentContainer): Any = unavailable()

    @JvmStatic
    fun b(container: ComponentContainer): Any = unavailable()

    @JvmStatic
    fun c(container: ComponentContainer): Any = unavailable()

    @JvmStatic
    fun d(container: ComponentContainer): Any = unavailable()

    @JvmStatic
    fun e(container: ComponentContainer): Any = unavailable()

    @JvmStatic
    fun f(container: ComponentContainer): Any = unavailable()

    private fun unavailable(): Nothing =
        throw UnsupportedOperationException("firebase-sessions is not part of this build")
}
