/*
 * Keeps only LogEvent2 events as maps and hands batches on unchanged, without grouping.
 */
package com.pelribex.logger.provider.chunk

import app.analytics2.LogEvent
import app.analytics2.LogEvent2

class PassThroughProcessor : ChunkProcessor {

    override fun process(data: List<Map<String, Any>>): List<Map<String, Any>> {
        return data
    }

    override fun extract(logType: LogEvent): Map<String, Any>? {
        return if (logType is LogEvent2) {
            logType.toMap()
        } else {
            null
        }
    }

}
