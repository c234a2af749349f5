/*
 * Adapts one rolling-banner entry to the ImageBannerItem contract, holding its image and optional
 * text lines and exposing a single impression record for view tracking.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner

import model.ImageBannerItem
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData

internal data class DDPHomeBannerItemUIModel(
    override val image: ImageFoundation,
    override val title: TextElement?,
    override val secondTitle: TextElement?,
    override val subtitle: TextElement?,
    private val impressionLoggable: ImpressionData?,
) : ImageBannerItem {
    /**
     * No list of impressions is given, so tracking reads only the single record below.
     */
    override val viewTrackingDataList: List<ImpressionData>?
        get() = null
    override val viewTrackingData: ImpressionData?
        get() = impressionLoggable
}
