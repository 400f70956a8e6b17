package app.model

/** One decoration of the Decorate tab (slot 5000). */
class ImageEvent(val id: Int, val path: String) {
    /**
     * Returns the same string as path, under the name image loaders read.
     */
    val imageUrl: String get() = path
}
