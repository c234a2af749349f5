/*
 * Recursive image entry, since relatedItemList holds nested entries of the same type.
 */
package com.dordedor.zigzag.domain.model

data class OnBoardingStyle(
    val productId: String,
    val imageUrl: String,
    val webpImageUrl: String?,
    val relatedItemList: List<OnBoardingStyle>?,
)
