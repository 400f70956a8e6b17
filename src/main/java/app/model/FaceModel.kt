package app.model

/** One cat face of the Face tab (slot 3000). */
class FaceModel(val id: Int, val path: String) {
    val imageUrl: String get() = path
}
