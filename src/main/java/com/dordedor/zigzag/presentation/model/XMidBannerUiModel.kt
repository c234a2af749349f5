/*
 * Turns an ad display mid-banner into a bindable group item with its ad view layout and tracking
 * data. The banner log object carries position as its section index. It and the extra-data map are
 * built once at construction, from data and from the store's log index at that moment.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.LogObject
import app.analytics.LogParam
import com.pelribex.logger.ks_log.LogObject as UblLogObject
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable.TrackableItem
import com.dordedor.zigzag.domain.model.UxAdDisplayXMidBanner
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.createParamMap
import log.ext.toLogExtras

data class XMidBannerUiModel(
    override var data: UxAdDisplayXMidBanner,
    override val logIndexProxy: LogIndexStore,
    val position: Int,
) : GroupItemUiModel, ComponentBindable, AdBannerModel, TrackableItem {

    override val layoutId = R.layout.view_ux_item_ad_display_xmid_banner

    /**
     * Unlike logIndex, this value is computed once during initialization from the store's index at
     * that time. Later changes in the store do not update it.
     */
    override val trackingId = logIndex.tagKeyOfLogIndex()

    override val logIndex: LogIndex
        get() = logIndexProxy.logIndex

    override val logObject: UblLogObject =
        LogObject.Banner2(data.id).createEventWithSectionIndex(sectionIndex = position)

    /**
     * The server log extras go under SERVER_LOG, with a null value when data.log is null. The log
     * index's data entries are then merged in with putAll, which replaces any entry that has the
     * same key.
     */
    override val logExtraData: HashMap<LogExtraKey, Any> =
        createParamMap(LogParam.SERVER_LOG to data.log?.toLogExtras()).apply {
            putAll(logIndex.toDataLog())
        }

    override fun toString(): String =
        "UxAdDisplayXMidBannerUIModel(data=$data, logIndexProxy=$logIndexProxy, adBannerIndex=$position)"

}
