// Stand-in for the merged base of androidx Pools.SimplePool that app.sync.SynchronizedPool extends
// (its members renamed, so the served class does not fit); kind picks the merged class.
package pool

open class ObjectPool(size: Int, kind: Int) {
    private val items = arrayOfNulls<Any>(size)
    private var count = 0

    open fun contains(instance: Any): Boolean = (0 until count).any { items[it] === instance }

    /** Takes the most recently pooled instance, or null when the pool is empty. */
    open fun take(): Any? {
        // Nothing ever adds to items, so this always returns null; SimplePool's release fills its
        // pool.
        if (count == 0) return null
        count--
        val instance = items[count]
        items[count] = null
        return instance
    }
}
