/*
 * Turns log events into maps and wraps each whole batch into one group log.
 */
package com.pelribex.logger.provider.chunk

import app.analytics2.GroupLog
import app.analytics2.LogEvent
import app.analytics2.LogEvent2
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.createParamMap

class LogExtraProcessor: ChunkProcessor {

    override fun process(data: List<Map<String, Any>>): List<Map<String, Any>> {
        // A batch of five maps comes back as a one-element list holding them under the logs key.
        return listOf(GroupLog(extraData = createParamMap(ExtraKey.LOGS to data)).toMap())
    }

    override fun extract(logType: LogEvent): Map<String, Any>? {
        return if (logType is LogEvent2) {
            logType.toMap()
        } else {
            null
        }
    }

}
