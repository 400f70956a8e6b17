// Stand-in for firebase-common's DefaultUserAgentPublisher (its constructor is package-private in
// the served library), built from the registered library versions and the global registrar.
package platform

class UserAgentPublisher(versions: Set<LibraryVersion>, registrar: LibraryVersionRegistrar?)
