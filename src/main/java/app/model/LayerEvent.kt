package app.model

/** One accessory of the Accessories tab (slot 4000). */
class LayerEvent(val id: Int, val path: String) {
    /**
     * Returns the same string as path, under the name image loaders read.
     */
    val imageUrl: String get() = path
}
