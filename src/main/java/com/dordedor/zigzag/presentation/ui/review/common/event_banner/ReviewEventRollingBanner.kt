/*
 * Holds the display-ready state of a rolling review banner, built by
 * ReviewEventBannerMapper.mapRollingBanner. Its bottom items and link keep their domain types
 * unchanged.
 */
package com.dordedor.zigzag.presentation.ui.review.common.event_banner

import com.dordedor.zigzag.domain.model.ReviewBannerType
import com.dordedor.zigzag.domain.model.UxReviewRollingBanner

data class ReviewEventRollingBanner(
    val type: ReviewBannerType,
    val id: String,
    val isVisibleNotiDot: Boolean = false,
    val landingUrl: String?,
    val horizontalMargin: Int,
    val background: ReviewBannerBackgroundUiModel,
    val icon: ReviewBannerIconUiModel?,
    val topText: ReviewBannerTextUiModel?,
    val middleText: ReviewBannerTextUiModel?,
    val bottomItemList: List<UxReviewRollingBanner.UxReviewBannerBottomItem>?,
    val bottomLink: UxReviewRollingBanner.UxReviewBannerBottomLink?,
)
