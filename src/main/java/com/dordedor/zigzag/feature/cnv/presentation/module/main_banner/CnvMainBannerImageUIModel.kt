/*
 * Holds one image entry of a main banner: its block spec, image, two title texts, subtitle and an
 * optional lazy loggable model. For impression tracking it reports the lazy loggable model as its
 * impression data and no child items. Its log object and extra log data come from
 * CnvMainBannerItem.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.main_banner

import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvMainBannerBlockSpec
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import cnv.log.LazyLoggableModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

internal data class CnvMainBannerImageUIModel(
    override val block: CnvMainBannerBlockSpec,
    override val image: ImageFoundation,
    override val title1: TextElement?,
    override val title2: TextElement?,
    override val subtitle: TextElement?,
    override val lazyLoggableModel: LazyLoggableModel?,
) : CnvMainBannerItem {
    /**
     * The model is passed through as ImpressionData, so a null lazyLoggableModel means no
     * impression data.
     */
    override val impressionData: ImpressionData? get() = lazyLoggableModel

    fun getBlockSpec(): CnvMainBannerBlockSpec = block

    /**
     * This is always null, because an image entry has no nested items.
     */
    override val items: List<ImpressionData>? get() = null

    /**
     * title1 is returned as the tag, title2 as the description and subtitle as the footnote.
     */
    fun getTag(): TextElement? = title1

    fun getDescription(): TextElement? = title2

    fun getFootnote(): TextElement? = subtitle

    // Logging defaults come from CnvMainBannerItem
    override val logObject: LogObject? get() = super<CnvMainBannerItem>.logObject

    override val logExtraData: HashMap<LogExtraKey, Any?>? get() = super<CnvMainBannerItem>.logExtraData
}
