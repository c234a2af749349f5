/*
 * Accepts log events and drains pending batches on demand.
 */
package com.pelribex.logger.provider.chunk

import app.analytics2.LogEvent

interface ChunkSource {

    fun add(data: LogEvent): Boolean

    fun flush(): List<Map<String, Any>>

}
