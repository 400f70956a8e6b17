// Stand-in for firebase-common's LibraryVersion (package-private in the served library), the type
// under which libraries register their versions.
package platform

class LibraryVersion
