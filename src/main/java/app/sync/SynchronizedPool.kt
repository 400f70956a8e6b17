/*
 * Serializes the contains and take calls on an ObjectPool through a single lock object.
 */
package app.sync

import pool.ObjectPool

class SynchronizedPool(size: Int) : ObjectPool(size, 1) {

    val lock = Any()

    override fun contains(instance: Any): Boolean = synchronized(lock) { super.contains(instance) }
    override fun take(): Any? = synchronized(lock) { super.take() }
}
