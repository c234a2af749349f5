/*
 * Stores key-to-timestamp entries in SharedPreferences behind an in-memory cache that answers most
 * reads. Construction copies every stored entry into the cache. Each change updates the cache at
 * once and queues a matching preferences edit, and a mutex serializes those edits on an IO
 * coroutine scope. Reads fall back to the preferences only when the cache misses and no edit holds
 * the lock. Puts prune old entries once 1000 are stored.
 */
package com.dordedor.zigzag.util.oneoff

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class OneOffPreferencesPersistence(
    context: Context,
    private val currentSystemTime: () -> Long = { System.currentTimeMillis() }
) : TimestampStore {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )
    }
    private val cache = MemoryOneOffCache()
    private val scope = CoroutineScope(Dispatchers.IO)
    private val editLock = Mutex()
    private fun edit(writeJob: suspend (SharedPreferences.Editor) -> Unit) {
        // Edits run one at a time in call order; each starts at once on the caller's thread and
        // waits only behind an earlier edit, so the preferences lag the cache only while editLock
        // is held.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            editLock.withLock {
                val editor = prefs.edit()
                writeJob(editor)
                editor.apply()
            }
        }
    }

    // Depends on cache being declared above this block. Stored values that are not Long are cached
    // as 0.
    init {
        prefs.all.forEach { (key, value) -> cache.put(key, (value as? Long) ?: 0) }
    }

    override fun put(key: String, timestamp: Long) {
        // Once the store is full, drop entries older than the retention period.
        if (cache.getAll().size >= MAX_ENTRIES) {
            val retentionThreshold = currentSystemTime() - RETENTION_MILLIS
            // Keys are chosen now, before the edit runs. If none is older than the cutoff, nothing
            // is dropped and the size passes the limit, so 1000 fresh entries become 1001.
            val keysToRemove = cache.getAll()
                .filterValues { it < retentionThreshold }
                .keys
            edit { editor ->
                keysToRemove.forEach { key ->
                    withContext(Dispatchers.Main) {
                        cache.remove(key)
                    }
                    editor.remove(key)
                }
            }
        }
        cache.put(key, timestamp)
        edit { editor->
            editor.putLong(key, timestamp)
        }
    }

    override fun getAll(): Map<String, Long> {
        val result = cache.getAll()
        // While an edit holds the lock, the cache is returned as is, because the preferences may
        // not match it yet.
        if(result.isNotEmpty() || editLock.isLocked) return result
        // Entries whose value is not a Long are left out.
        return prefs.all
            .mapValues { (_, value) -> (value as? Long) ?: -1L}
            .filterValues { it != -1L }
    }

    override fun clear() {
        cache.clear()
        edit { editor ->
            editor.clear()
        }
    }

    override fun get(key: String): Long? {
        val cacheResult = cache.get(key)
        if(cacheResult != null || editLock.isLocked) return cacheResult

        val prefResult = prefs.getLong(key, -1)
        if(prefResult != -1L) return prefResult

        return null
    }

    override fun remove(key: String) {
        cache.remove(key)
        edit { editor ->
            editor.remove(key)
        }
    }

    companion object {
        private const val PREFS_NAME = "com.dordedor.zigzag_one-off-notification"
        private const val MAX_ENTRIES = 1000
        private const val RETENTION_MILLIS = 15778476000L
    }
}
