// Stand-in for the Firebase transport runtime's SynchronizationException.
package synchronization

class SynchronizationException(message: String, cause: Throwable) : RuntimeException(message, cause)
