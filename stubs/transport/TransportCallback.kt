// Stand-in for a Firebase transport runtime callback type that the repo's copy DispatchingCallback
// declares; it implements none of its members, so none are declared.
package transport

interface TransportCallback
