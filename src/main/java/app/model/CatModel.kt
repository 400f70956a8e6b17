package app.model

/**
 * One cat body of the Cat tab. The asset path is read as [assetPath] (Java field) and as [path];
 * the unlock state is one flag read as [isFree], [isRewarded] and [selected].
 */
class CatModel(
    val id: Int,
    val name: String,
    @JvmField val assetPath: String,
    val key: String,
    var isFree: Boolean
) {
    /**
     * path and imageUrl are read-only views of assetPath.
     */
    val path: String get() = assetPath
    val imageUrl: String get() = assetPath

    /**
     * isRewarded and selected share isFree's storage, so setting either one changes all three.
     */
    var isRewarded: Boolean
        get() = isFree
        set(value) {
            isFree = value
        }

    var selected: Boolean
        get() = isFree
        set(value) {
            isFree = value
        }
}
