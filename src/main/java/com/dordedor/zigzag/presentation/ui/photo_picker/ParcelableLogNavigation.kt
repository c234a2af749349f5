/*
 * Carries a navigation log's name, optional sub value and extra parameter pairs across a Parcel,
 * and converts them into logger map and event types.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import android.os.Parcelable
import app.analytics.LogParam
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.StringNavigationName
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelableLogNavigation(
    val name: String,
    val sub: String? = null,
    val logDataPairs: List<Pair<LogParam, String>>? = null
) : Parcelable {
    /**
     * Starts from createParamMap() and adds each pair in list order, so a repeated LogParam keeps
     * its last value; a null list leaves the base map unchanged.
     */
    fun toExtraDataMap(): HashMap<LogExtraKey, Any> = createParamMap().also {
        logDataPairs?.forEach { pair -> it[pair.first] = pair.second }
    }

    /**
     * A null sub gives a null sub map; otherwise it becomes the single PAGE_ID entry.
     */
    fun toLogEvent() = LogNavigation(
        name = StringNavigationName(name),
        sub = sub?.let { HashMap(mapOf(LogParam.PAGE_ID to it)) }
    )
}
