/*
 * Represents one main-banner entry that plays video, acting as both a VideoBannerItem and a
 * CnvMainBannerItem. Playback fields come straight from the constructor. The logging members use
 * CnvMainBannerItem's implementations, and impressions are reported through the lazy loggable
 * model.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.main_banner

import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvMainBannerBlockSpec
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import cnv.log.LazyLoggableModel
import model.VideoBannerItem

internal data class CnvMainBannerVideoUIModel(
    override val block: CnvMainBannerBlockSpec,
    override val videoUrl: String,
    val soundEnabled: Boolean?,
    override val image: ImageFoundation,
    override val title1: TextElement?,
    override val title2: TextElement?,
    override val subtitle: TextElement?,
    override val lazyLoggableModel: LazyLoggableModel?,
) : VideoBannerItem, CnvMainBannerItem {
    /**
     * The sound button shows for a video whose sound can be turned on.
     */
    override val isSoundButtonVisible: Boolean?
        get() = soundEnabled
    /**
     * Bound explicitly to the CnvMainBannerItem implementation.
     */
    override val logObject: LogObject?
        get() = super<CnvMainBannerItem>.logObject
    /**
     * Like logObject, this delegates to CnvMainBannerItem's implementation.
     */
    override val logExtraData: HashMap<LogExtraKey, Any?>?
        get() = super<CnvMainBannerItem>.logExtraData
    /**
     * This is null when the source entry had no ubl.
     */
    override val impressionData: ImpressionData?
        get() = lazyLoggableModel
    /**
     * Returns null for every instance of this class.
     */
    override val items: List<ImpressionData>?
        get() = null
}
