// Stand-in for firebase-sessions' registrar, whose six factories the repo's copy DispatchingCallback
// calls as a..f(container); firebase-sessions is not in this build, so there is nothing to create.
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
