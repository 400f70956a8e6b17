// Stand-in for the R8-merged base of androidx.core.util.Pools.SimplePool that app.sync.SynchronizedPool
// extends (its members renamed, so the served class does not fit). kind is the merged-class selector.
package pool

open class ObjectPool(size: Int, val kind: Int) {
    private val items = arrayOfNulls<Any>(size)
    private var count = 0

    open fun contains(instance: Any): Boolean = (0 until count).any { items[it] === instance }

    /** Takes the most recently pooled instance, or null when the pool is empty. */
    open fun take(): Any? {
        if (count == 0) return null
        count--
        val instance = items[count]
        items[count] = null
        return instance
    }
}
