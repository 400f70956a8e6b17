// Stand-in for the Firebase transport runtime's PriorityMapping (stored number -> priority), as the
// repo's copy DispatchingCallback reads transport contexts back from the event store.
package scheduling

object PriorityMapping {
    @JvmStatic
    fun valueOf(value: Int): Priority =
        Priority.values().getOrNull(value) ?: throw IllegalArgumentException("Unknown Priority for value $value")
}
