package com.dordedor.zigzag.util.oneoff

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Remembers which one-off UI (tooltips, nudges, red dots, one-time module actions) has been shown,
 * keyed by id. Marks are kept in the app's preferences; without the app context (no Koin) they
 * live only in memory. A null id is never shown and never marked.
 */
object OneOffManager : KoinComponent {

    private val store: TimestampStore by lazy {
        runCatching { OneOffPreferencesPersistence(get<Context>()) }
            .getOrElse { MemoryOneOffCache() }
    }

    /**
     * True until the id has been marked.
     */
    fun shouldShow(id: String?): Boolean = id != null && store.get(id) == null

    fun isAvailable(id: String?): Boolean = shouldShow(id)

    /**
     * True once the id has been marked.
     */
    fun isShown(id: String?): Boolean = id != null && store.get(id) != null

    fun isDone(id: String?): Boolean = isShown(id)

    fun isHandled(id: String?): Boolean = isShown(id)

    fun markShown(id: String?) {
        id ?: return
        store.put(id, System.currentTimeMillis())
    }

    fun markAsShown(id: String?) = markShown(id)

    fun markAsSeen(id: String?) = markShown(id)

    fun markDone(id: String?) = markShown(id)

    /**
     * Forgets the mark, so the id is shown again.
     */
    fun clear(id: String) {
        store.remove(id)
    }
}
