package com.pelribex.logger.provider.chunk

import analytics.LogType
import analytics.UserBehaviorLog

/**
 * Hands buffered maps on unchanged; only UserBehaviorLog entries are ever buffered.
 */
class PassThroughProcessor : ChunkProcessor {

    override fun process(data: List<Map<String, Any>>): List<Map<String, Any>> {
        return data
    }

    override fun extract(logType: LogType): Map<String, Any>? {
        return if (logType is UserBehaviorLog) {
            logType.toMap()
        } else {
            null
        }
    }

}
