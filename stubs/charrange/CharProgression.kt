// Stand-in for kotlin.ranges.CharProgression, whose constructor is internal to the Kotlin standard
// library, as the base of the repo's copy charrange.CharRange (step 1).
package charrange

open class CharProgression(start: Char, endInclusive: Char) : Iterable<Char> {
    val first: Char = start
    val last: Char = endInclusive

    override fun iterator(): Iterator<Char> = CharProgressionIterator(first, last, 1)
}
