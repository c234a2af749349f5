/*
 * Routes log events into two chunkers: one for impressions, which groups each batch into a single
 * log, and one for other behavior, which passes batches through. Every batch either chunker
 * releases is relayed to a weakly held receiver. Both chunkers share the same size and timeout
 * settings and report back to this provider as their listener.
 */
package com.pelribex.logger.provider.chunk

import app.analytics2.LogEvent
import app.analytics2.LogEvent2
import com.pelribex.logger.ks_log.NavigationName
import java.lang.ref.WeakReference

class UserBehaviorLogChunkProvider : ChunkSource, ChunkListener {

    private val impressionChunker by lazy { createImpressionChunker() }
    private val behaviorChunker by lazy { createBehaviorChunker() }

    /**
     * Reading the lazy properties here creates both chunkers during construction; flush drains
     * them in this order.
     */
    private var chunkers: List<LogChunker> = listOf(
        impressionChunker,
        behaviorChunker
    )

    var listenerRef: WeakReference<ChunkReceiver>? = null

    private fun createBehaviorChunker(): LogChunker {
        return LogChunker(
            PassThroughProcessor(),
            ChunkConfigure(
                20,
                ChunkConfigure.TimeOut(
                    min = 1,
                    max = 20
                )
            )
        ).apply {

            this.listener = WeakReference(this@UserBehaviorLogChunkProvider).get()
        }
    }

    private fun createImpressionChunker(): LogChunker {
        return LogChunker(
            LogExtraProcessor(),
            ChunkConfigure(
                20,
                ChunkConfigure.TimeOut(
                    min = 1,
                    max = 20
                )
            )
        ).apply {

            this.listener = WeakReference(this@UserBehaviorLogChunkProvider).get()
        }
    }

    override fun onChunk(data: List<Map<String, Any>>?) {
        // If the receiver has been collected or never set, the batch is dropped.
        listenerRef?.get()?.onChunk(data)
    }

    override fun add(data: LogEvent): Boolean {
        // Non-LogEvent2 events are refused here and reported with false.
        if (data !is LogEvent2) {
            return false
        }
        when(data.category == NavigationName.IMPRESSION) {
            true -> {
                impressionChunker.add(data)
            }
            else -> {
                behaviorChunker.add(data)
            }
        }

        return true
    }

    override fun flush(): List<Map<String, Any>> {
        val allEvents = mutableListOf<Map<String, Any>>()
        for (c in chunkers) {
            allEvents.addAll(c.drain())
        }
        return allEvents
    }

}
