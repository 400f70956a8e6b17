// Stand-in for firebase-common's GlobalLibraryVersionRegistrar (its constructor and instance are
// package-private in the served library), the process-wide registrar the user-agent publisher reads.
package platform

class LibraryVersionRegistrar(kind: Int) {
    companion object {
        @JvmStatic
        @Volatile
        var instance: LibraryVersionRegistrar? = null
    }
}
