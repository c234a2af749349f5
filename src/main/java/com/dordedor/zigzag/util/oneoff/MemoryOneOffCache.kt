/*
 * Holds key-to-timestamp entries in an insertion-ordered in-memory map, with no persistence and no
 * size limit.
 */
package com.dordedor.zigzag.util.oneoff

class MemoryOneOffCache : TimestampStore {
    private val entries = LinkedHashMap<String, Long>()
    override fun put(key: String, timestamp: Long) {
        entries[key] = timestamp
    }

    /**
     * Returns the backing map itself, not a copy, so callers see later changes.
     */
    override fun getAll(): Map<String, Long> = entries
    override fun clear() {
        entries.clear()
    }

    override fun get(key: String): Long? {
        return entries[key]
    }

    override fun remove(key: String) {
        entries.remove(key)
    }
}
