/*
 * Holds a component position and an optional item position and turns them into a log parameter
 * map; the item entry is added only when itemIndex is set.
 */
package com.dordedor.zigzag.log.model

import app.analytics.LogParam
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap

data class LogIndex(
    val componentIndex: Int,
    val itemIndex: Int? = null,
) {
    fun toDataLog(): HashMap<LogExtraKey, Any> {
        val base: HashMap<LogExtraKey, Any> = createParamMap(LogParam.COMPONENT_IDX to componentIndex)
        itemIndex?.let {
            base[LogParam.ITEM_IDX] = it
        }
        return base
    }
}
