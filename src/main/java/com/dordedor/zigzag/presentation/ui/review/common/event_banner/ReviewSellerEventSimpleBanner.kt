/*
 * Holds the display data for a simple seller event review banner: background, optional title,
 * content and bottom text, icon, landing URL, event type, and an optional logging payload.
 */
package com.dordedor.zigzag.presentation.ui.review.common.event_banner

import com.dordedor.zigzag.domain.model.ReviewBannerType
import com.dordedor.zigzag.log.model.UxUbl

data class ReviewSellerEventSimpleBanner(
    val id: String,
    val type: ReviewBannerType,
    val isVisibleNotiDot: Boolean = false,
    val horizontalMargin: Int,
    val background: ReviewBannerBackgroundUiModel,
    val landingUrl: String?,
    val titleText: ReviewBannerTextUiModel?,
    val contentText: ReviewBannerTextUiModel?,
    val bottomText: ReviewBannerTextUiModel?,
    val icon: ReviewBannerIconUiModel?,
    val eventType: String,
    val ubl: UxUbl? = null
) {
    /**
     * Zero or negative margins both count as no margin.
     */
    fun hasHorizontalMargin(): Boolean = horizontalMargin > 0
}
