/*
 * Immutable image reference whose WebP url is optional, unlike imageUrl.
 */
package com.dordedor.zigzag.domain.model

data class OnBoardingShopStyle(
    val imageUrl: String,
    val webpImageUrl: String?,
)
