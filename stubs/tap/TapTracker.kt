// Stand-in for the outside tap target that TouchHandler's branch 1 keeps double-tap state on.
package tap

interface TapTracker {
    var lastTapTime: Long
    var quickTap: Boolean

    fun handleTap()
}
