package com.pelribex.logger.ks_log

/**
 * Sends user-behavior-log entries to the log server.
 */
interface LogSender {
    val url: String

    /**
     * callback gets true when the entries must be sent again.
     */
    suspend fun send(logs: List<Map<String, Any?>>, callback: (Boolean) -> Unit)
}
