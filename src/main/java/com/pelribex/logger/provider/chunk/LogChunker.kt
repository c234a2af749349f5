/*
 * Buffers extracted log maps and releases them as one processed batch after a quiet period. The
 * batch goes out either through drain or when the timer fires and calls the listener. Each add
 * restarts the timer, and the timer's length depends on the buffer size at that moment.
 */
package com.pelribex.logger.provider.chunk

import app.analytics2.LogEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LogChunker(
    val processor: ChunkProcessor,
    val configure: ChunkConfigure
) {
    var listener: ChunkListener? = null

    private val buffer = mutableListOf<Map<String, Any>>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var timerJob: Job? = null

    private fun startTimer() {
        cancelTimer()
        // Read after the new entry, so the 21st entry with size 20 gives 1000 ms instead of 20000.
        val timeOut = configure.timeoutMillis(buffer.size)
        timerJob = scope.launch {
            delay(timeOut)
            listener?.onChunk(drain())
        }
    }

    private fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    @Synchronized
    fun add(data: LogEvent): Boolean {
        processor.extract(data)?.let { buffer.add(it) }
        startTimer()
        return true
    }

    @Synchronized
    fun drain(): List<Map<String, Any>> {
        if (buffer.isEmpty()) {
            return emptyList()
        }
        cancelTimer()
        val chunk = ArrayList(buffer)
        buffer.clear()
        return processor.process(chunk)
    }

}
