/*
 * Keeps four plain integer index fields behind the LogIndexContextBinding getters and setters, and
 * hands out LogIndexStore wrappers that hold a LogIndex inside a KeyProtectionProxy built with
 * this context's session key. createProxy, findProxy and withIndex each build a new store rather
 * than looking one up or changing the one passed in. bindProxy is the only method here that writes
 * into an existing store, and it passes that same session key.
 */
package com.dordedor.zigzag.log.log_index_context

import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.util.KeyProtectionProxy
import java.util.UUID

class LogIndexContext2: LogIndexContextBinding {
    private var committedIndex: Int = 0
    private var pendingIndex: Int = 0
    private var stagedIndex: Int = 0
    private var currentIndex: Int = 0

    /**
     * A new random UUID for each context; bindProxy passes it as the write key, matching the
     * protectionKey that each store from this context is built with.
     */
    private val sessionKey: String = UUID.randomUUID().toString()

    override fun getStartIndex(): Int = currentIndex
    override fun withIndex(proxy: LogIndexStore, index: Int): LogIndexStore = findProxy(proxy.logIndex.copy(itemIndex = index))
    override fun createProxy(index: Int): LogIndexStore = LogIndexStore(initialValue = LogIndex(componentIndex = index))
    override fun findProxy(logIndex: LogIndex): LogIndexStore = LogIndexStore(logIndex)
    override fun bindProxy(proxy: LogIndexStore, newLogIndex: LogIndex) {
        proxy.putLogIndex(key = sessionKey, value = newLogIndex)
    }

    override fun getEndIndex(): Int = committedIndex
    override fun setStartIndex(value: Int) {
        committedIndex = value
    }
    override fun setEndIndex(value: Int) {
        currentIndex = value
    }

    override fun getCurrentIndex(): Int = stagedIndex
    override fun selectIndex(index: Int) {
        pendingIndex = index
    }
    override fun removeIndex(index: Int) {
        stagedIndex = index
    }
    override fun getSelectedIndex(): Int = pendingIndex

    inner class LogIndexStore(
        initialValue: LogIndex,
    ) {
        private val store = KeyProtectionProxy(
            value = initialValue,
            protectionKey = sessionKey,
        )

        val logIndex: LogIndex
            get() = store.getValue()

        fun putLogIndex(key: String, value: LogIndex) {
            store.setValue(key = key, newValue = value)
        }
    }
}
