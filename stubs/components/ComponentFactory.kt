// Second name used by the repo's copy DispatchingCallback for firebase-components' ComponentFactory
// (its factories create untyped components).
package components

typealias ComponentFactory = com.google.firebase.components.ComponentFactory<Any>
