// Stand-in for a library callback type that the repo's copy DispatchingCallback declares; it
// implements none of its members, so none are declared.
package platform

interface TemplateApplyCoroutine
