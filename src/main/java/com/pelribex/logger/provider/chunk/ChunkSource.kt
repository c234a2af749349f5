package com.pelribex.logger.provider.chunk

import analytics.LogType

interface ChunkSource {

    fun add(data: LogType): Boolean

    /**
     * Returns buffered entries now, without waiting for timers.
     */
    fun flush(): List<Map<String, Any>>

}
