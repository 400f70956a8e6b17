// Second name used by the repo's copy DispatchingCallback for firebase-components'
// Deferred.DeferredHandler (untyped).
package inject

typealias DeferredHandler = com.google.firebase.inject.Deferred.DeferredHandler<Any>
