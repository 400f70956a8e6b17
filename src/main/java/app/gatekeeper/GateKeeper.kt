/*
 * Pairs a name with a boolean value as a plain data holder.
 */
package app.gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean
)
