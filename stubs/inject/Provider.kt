// Second name used by the repo's copy DispatchingCallback for firebase-components' Provider (untyped).
package inject

typealias Provider = com.google.firebase.inject.Provider<Any>
