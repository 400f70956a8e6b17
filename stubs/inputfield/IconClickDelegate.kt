// Stand-in for a Material end-icon delegate (package-private in the served library) as the repo's
// ClickDispatcher (kind 13) uses it.
package inputfield

interface IconClickDelegate {
    fun onIconClick()
}
