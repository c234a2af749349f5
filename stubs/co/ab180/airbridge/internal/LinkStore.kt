// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.LinkStore and
// LinkStoreImpl; the SDK is not served): whether tracking runs, and the deep links waiting to be
// handled; kept in memory.
package co.ab180.airbridge.internal

import java.io.Closeable

interface LinkStore {
    val isTracking: Boolean

    fun startTracking()

    fun clearPending()
}

class LinkStoreImpl : LinkStore, Closeable {
    private val pending = ArrayList<String>()

    @Volatile
    override var isTracking: Boolean = false
        private set

    override fun startTracking() {
        isTracking = true
    }

    override fun clearPending() {
        synchronized(pending) { pending.clear() }
    }

    override fun close() {
        isTracking = false
        clearPending()
    }
}
