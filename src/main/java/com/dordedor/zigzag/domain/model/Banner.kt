/*
 * Holds one shop banner's display data. When the raw log string is present, it also turns that
 * string into the parameter map the analytics logger takes.
 */
package com.dordedor.zigzag.domain.model

import app.analytics.LogParam
import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.data.response.model.ShopUxBannerDisplayStatus
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import log.ext.toLogExtras

data class Banner(
    val id: String,
    val shopId: String,
    val imageUrl: String?,
    val fallbackImageUrl: String?,
    val linkButton: UxButton?,
    val labelList: List<BannerLabelStyle>?,
    val title: String?,
    val subTitle: String?,
    val name: String?,
    val order: Int?,
    val displayStatus: ShopUxBannerDisplayStatus?,
    val dateCreated: Long?,
    val dateUpdated: Long?,
    val log: String?,
    val dateEnded: Long?,
) {
    /**
     * Recomputed on every read. It is null when log is null; otherwise it is a new map holding
     * log, converted by toLogExtras, under the SERVER_LOG key.
     */
    val serverLog: HashMap<LogExtraKey, Any>?
        get() = log?.let {
            createParamMap(
                LogParam.SERVER_LOG to it.toLogExtras(),
            )
        }
}
