/*
 * Groups banners that share one image ratio, with optional auto-rolling and interval.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonImageRatio

data class BannerGroup(
    val autoRollingInterval: Int?,
    val isAutoRolling: Boolean,
    val bannerList: List<Banner>?,
    val ratio: UxCommonImageRatio,
)
