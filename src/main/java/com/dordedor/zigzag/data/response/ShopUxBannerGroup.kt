/*
 * Bundles an optional banner list with a required image ratio, an auto-rolling flag and a nullable
 * interval.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonImageRatio

data class ShopUxBannerGroup(
	val autoRollingInterval: Int?,
	val isAutoRolling: Boolean,
	val bannerList: List<ShopUxBanner>?,
	val ratio: UxCommonImageRatio
)
