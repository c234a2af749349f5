package com.dordedor.zigzag.feature.cnv.presentation.module.main_banner

import app.ui.BannerItem
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvMainBannerBlockSpec
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import cnv.log.LazyLoggableModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * Banner item for one main banner image. The tag, description and footnote slots come from title1,
 * title2 and subtitle, and any of them may be null.
 */
internal data class CnvMainBannerImageUIModel(
    val block: CnvMainBannerBlockSpec,
    override val image: ImageFoundation,
    val title1: TextElement?,
    val title2: TextElement?,
    val subtitle: TextElement?,
    override val lazyLoggableModel: LazyLoggableModel?,
) : BannerItem, CnvMainBannerLoggable {
    /**
     * The lazy loggable model is also the impression data, so a null model gives no impression
     * data.
     */
    override fun getImpressionData(): ImpressionData? = lazyLoggableModel

    override fun getBlockSpec(): CnvMainBannerBlockSpec = block

    /**
     * A single image has no child items to track, so this is always null.
     */
    override fun getItems(): List<ImpressionData>? = null

    override fun getTag(): TextElement? = title1

    override fun getDescription(): TextElement? = title2

    override fun getFootnote(): TextElement? = subtitle

    // Logging defaults come from CnvMainBannerLoggable
    override fun getLogInfo(): LogObject? = super<CnvMainBannerLoggable>.getLogInfo()

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? = super<CnvMainBannerLoggable>.getLogExtraData()
}
