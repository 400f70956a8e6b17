/*
 * Inclusive character range built on CharProgression, with a membership test and value equality.
 */
package charrange

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {

    operator fun contains(value: Char): Boolean {
        return first <= value && value <= last
    }

    override fun equals(other: Any?): Boolean {
        // Every empty range (first greater than last) equals every other empty range, whatever its
        // bounds.
        return other is CharRange && (first > last && other.first > other.last ||
                first == other.first && last == other.last)

    }

    override fun hashCode(): Int {
        // Empty ranges share -1 to match that equality; 'a'..'c' gives 31 * 97 + 99 = 3106.
        return if (first > last) -1 else (31 * first.code + last.code)
    }

    override fun toString(): String {
        return "$first..$last"
    }

    companion object {
        init {
            CharRange('\u0001', '\u0000')
        }
    }
}
