/*
 * Wraps one store entry of a promotion TC block as a list item that can also report impressions.
 * The store logo and titles are optional, while the subtitle is required. The tracking log and its
 * extra data are not stored but rebuilt from the block's UBL each time they are read, so both are
 * null when the block has none.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.promotion_tc

import app.analytics.ComponentExtraData
import app.ui.PromotionStoreItem
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvPromotionTcBannerBlockSpec
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

data class CnvPromotionTcStoreItemUIModel(
    val block: CnvPromotionTcBannerBlockSpec,
    override val id: String,
    override val itemDimensionRatio: String,
    override val imageUrl: ImageFoundation,
    override val subTitle: TextElement,
    override val logoImageDimensionRatio: String,
    override val logoImageUrl: ImageFoundation?,
    override val storeTitle: TextElement?,
    override val storeTitle1: TextElement?,
    override val storeTitle2: TextElement?,
    private val logIndexProvider: LogIndexProvider? = null,
) : PromotionStoreItem, ImpressionData {
    /**
     * Always empty here; nothing is taken from the block.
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
        // Uses the same PROMOTION_TC component and ITEM subcomponent tags as the event item, so
        // both item kinds are logged alike.
        return block.ubl?.toLazyLoggableModel(
            logIndexProvider,
            ComponentExtraData.buildExtraData(
                ComponentExtraData.ComponentType.PROMOTION_TC,
                ComponentExtraData.SubcomponentType.ITEM,
            ),
        )
    }
}
