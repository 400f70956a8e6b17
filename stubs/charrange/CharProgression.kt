// Stand-in for kotlin.ranges.CharProgression, whose constructor is internal to the Kotlin standard
// library, as the base of the repo's copy charrange.CharRange (its bounds; nothing iterates it).
package charrange

open class CharProgression(start: Char, endInclusive: Char) {
    val first: Char = start
    val last: Char = endInclusive
}
