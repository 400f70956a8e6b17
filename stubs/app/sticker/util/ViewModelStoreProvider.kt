// Stand-in for the navigation library's view-model-store provider interface that the repo's copy
// NavControllerViewModel declares; the copy implements none of its members, so none are declared.
package app.sticker.util

interface ViewModelStoreProvider
