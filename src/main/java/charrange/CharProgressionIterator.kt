/*
 * Steps character codes from first toward last by step and includes last itself, so 'a' to 'e'
 * with step 2 gives a, c, e; a first already past last for the step's sign gives nothing.
 */
package charrange

class CharProgressionIterator(first: Char, last: Char, val step: Int) : Iterator<Char> {
    val end = last.code
    var hasMore = if (step > 0) first <= last else first >= last
    var nextValue = if (hasMore) first.code else last.code

    fun nextChar(): Char {
        val value = nextValue
        if (value == end) {
            // Reached with hasMore already false only when the range was empty or last was already
            // returned.
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            nextValue += step
        }
        return value.toChar()
    }

    override fun hasNext(): Boolean = hasMore

    override fun next(): Char = nextChar()
}
