/*
 * Collects LogEvent2 events into a chunk provider and sends the entry batches it hands back to the
 * LogSender. The chunk provider calls onChunk through a weak reference set in init, while flush
 * pulls pending entries from it directly. Every send runs on a background coroutine after a
 * one-second delay.
 */
package com.pelribex.logger.provider

import android.util.Log
import app.analytics2.LogEvent
import app.analytics2.LogEvent2
import com.pelribex.logger.ks_log.LogProvider
import com.pelribex.logger.ks_log.LogSender
import com.pelribex.logger.provider.chunk.ChunkReceiver
import com.pelribex.logger.provider.chunk.UserBehaviorLogChunkProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserBehaviorLogProvider(
    private val sender: LogSender,
    private val chunkProvider: UserBehaviorLogChunkProvider,
) : LogProvider, ChunkReceiver {
    companion object {
        const val TAG = "UBL_PROVIDER"
    }

    /**
     * SupervisorJob keeps one failing send coroutine from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    var debugEnabled = false
    var enabled = false

    init {
        // Held weakly, so the chunk provider does not by itself keep this provider alive.
        chunkProvider.listenerRef = WeakReference(this)
    }

    /**
     * logging debug value
     * @param value value
     */
    private fun debugLog(value: String) {
        if (debugEnabled) {
            Log.d(Companion.TAG, "$value")
        }
    }

    /**
     * Send log events to the server
     */
    private fun sendToServer2(entries: List<Map<String, Any?>>?, delay: Long) {
        if (!entries.isNullOrEmpty()) {
            debugLog("[sendToServer() - requested]")
            scope.launch {
                delay(delay)
                sender.send(entries) { failed ->
                    if (failed) {
                        // Each failure reschedules the same entries after 1000 ms, and this
                        // repeats until the sender reports success.
                        sendToServer2(entries, 1000)
                        debugLog("[sendToServer() - failure]")
                    } else {
                        debugLog("[sendToServer() - success]")
                    }
                }
            }
        }
    }

    override fun onChunk(entries: List<Map<String, Any>>?) {
        if (entries != null && entries.isNotEmpty()) {
            sendToServer2(entries, 1000)
        }
    }

    override fun log(logType: LogEvent) {
        if(logType is LogEvent2) {
            val logMap = logType.toMap()
            // Events whose toMap returns null are dropped, and the event itself, not the map, goes
            // to the chunk provider.
            if (logMap != null) {
                // user-behavior-log
                chunkProvider.add(logType)
                debugLog("[add log] $logMap")
            }
        }
    }

    override fun isEnabled(): Boolean = enabled

    override fun flush() {
        val entries = chunkProvider.flush()
        // A null or empty result sends nothing, because sendToServer2 skips such input.
        sendToServer2(entries, 1000)
        debugLog("[flush()]")
    }
}
