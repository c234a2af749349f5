/*
 * Wraps one event entry of a promotion TC block as a list item that can also report impressions.
 * Its display fields come straight from the constructor. Both logging values are rebuilt from the
 * block's UBL on every read through createTrackingModel, so nothing is cached and a block without
 * a UBL logs nothing.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.promotion_tc

import app.analytics.ComponentExtraData
import app.ui.EventItem
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvPromotionTcBannerBlockSpec
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * Because this is a data class, the private logIndexProvider still counts in equals and hashCode,
 * so two items that differ only in provider are not equal.
 */
data class CnvPromotionTcEventItemUIModel(
    val block: CnvPromotionTcBannerBlockSpec,
    override val id: String,
    override val itemDimensionRatio: String,
    override val imageUrl: ImageFoundation,
    override val mainTitle1: TextElement,
    override val mainTitle2: TextElement,
    override val subTitle: TextElement?,
    override val button: ButtonElement?,
    private val logIndexProvider: LogIndexProvider? = null,
) : EventItem, ImpressionData {
    /**
     * Always empty here; the block is not consulted for it.
     */
    override val landingUrl: String = ""

    override val trackingLog: LogObject?
        get() = createTrackingModel()?.logObject

    /** The impression is logged with the same object as the click. */
    override val logObject: LogObject?
        get() = trackingLog

    override val logExtraData: HashMap<LogExtraKey, Any>?
        get() = createTrackingModel()?.logExtraData

    // Null when the block carries no UBL
    private fun createTrackingModel(): ImpressionData? {
        // Tags the log as an ITEM subcomponent of the PROMOTION_TC component.
        return block.ubl?.toLazyLoggableModel(
            logIndexProvider,
            ComponentExtraData.buildExtraData(
                ComponentExtraData.ComponentType.PROMOTION_TC,
                ComponentExtraData.SubcomponentType.ITEM,
            ),
        )
    }
}
