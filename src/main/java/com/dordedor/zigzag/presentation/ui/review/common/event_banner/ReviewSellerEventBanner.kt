/*
 * Holds the display-ready state of a seller event review banner, as built by
 * ReviewEventBannerMapper.mapSellerEventBanner, with five optional text blocks.
 */
package com.dordedor.zigzag.presentation.ui.review.common.event_banner

import com.dordedor.zigzag.domain.model.ReviewBannerType

data class ReviewSellerEventBanner(
    val id: String,
    val type: ReviewBannerType,
    val isVisibleNotiDot: Boolean = false,
    val horizontalMargin: Int,
    val background: ReviewBannerBackgroundUiModel,
    val landingUrl: String?,
    val titleText: ReviewBannerTextUiModel?,
    val topText: ReviewBannerTextUiModel?,
    val middleText: ReviewBannerTextUiModel?,
    val bottomText: ReviewBannerTextUiModel?,
    val belowBackgroundText: ReviewBannerTextUiModel?,
    val icon: ReviewBannerIconUiModel?,
    val eventType: String? = null,
) {
    /**
     * Returns false only when horizontalMargin is zero or less. From the mapper that means a
     * ROLLING type, since every other type gets 16.
     */
    fun hasHorizontalMargin(): Boolean {
        return horizontalMargin > 0
    }
}
