/*
 * Bundles banners with auto-rolling settings and a single image ratio; the banner list may be
 * null.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.shared_model.ux.UxCommonImageRatio

data class ShopUxBannerGroup(
    val autoRollingInterval: Int?,
    val isAutoRolling: Boolean,
    val bannerList: List<ShopUxBanner>?,
    val ratio: UxCommonImageRatio,
)
