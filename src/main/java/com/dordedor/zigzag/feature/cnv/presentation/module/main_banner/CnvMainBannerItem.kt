package com.dordedor.zigzag.feature.cnv.presentation.module.main_banner

import cnv.log.LazyLoggableModel
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvMainBannerBlockSpec
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import model.MainBannerItem

/**
 * One page of the CNV main banner, built from its block: the three texts drawn over the image
 * and the banner's lazy log (from the block's ubl; null without one). The page's impression is
 * [impressionData], followed by any [items] it shows.
 */
internal interface CnvMainBannerItem : MainBannerItem {
    val block: CnvMainBannerBlockSpec
    val title1: TextElement?
    val title2: TextElement?
    override val subtitle: TextElement?
    val lazyLoggableModel: LazyLoggableModel?
    val impressionData: ImpressionData?
    val items: List<ImpressionData>?

    val logObject: LogObject?
        get() = lazyLoggableModel?.logObject

    val logExtraData: HashMap<LogExtraKey, Any?>?
        get() = lazyLoggableModel?.logExtraData?.let { HashMap<LogExtraKey, Any?>(it) }

    override val title: TextElement?
        get() = title1

    override val secondTitle: TextElement?
        get() = title2

    override val viewTrackingData: ImpressionData?
        get() = impressionData

    override val viewTrackingDataList: List<ImpressionData>?
        get() = listOfNotNull(impressionData) + items.orEmpty()
}
