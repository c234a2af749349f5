/*
 * Keeps log entries in memory, grouped by key. flush later replays a group in insertion order
 * through the AbTimber tree for the given tag and then removes the group.
 */
package co.ab180.airbridge.internal.logging

import co.ab180.airbridge.core.common.log.AbTimber

object LogBuffer {
    data class LogData(
        val priority: Int,
        val message: String,
        val throwable: Throwable?
    )
    private val buffers =
        mutableMapOf<String, MutableList<LogData>>()

    @JvmStatic
    fun enqueue(tag: String, priorityLevel: Int, messageText: String, error: Throwable? = null) {
        val log = buffers.getOrPut(tag) { mutableListOf() }
        log.add(LogData(priorityLevel, messageText, error))
    }

    @JvmStatic
    fun flush(key: String, tag: String) {
        buffers[key]?.forEach {
            AbTimber.Forest.getTree(tag).log(it.priority, it.throwable, it.message)
        }

        // Removed after replay, so each entry is logged at most once; flushing an unknown key does
        // nothing.
        buffers.remove(key)
    }
}
