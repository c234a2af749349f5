/*
 * Holds one ranked shop entry from a response, mixing plain values with nested response types and
 * reused domain model types for styles and variance.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ShopRankingStyle
import com.dordedor.zigzag.domain.model.ShopRankingVariance

/**
 * As a data class, equality, hashCode and copy cover all twenty properties; nullable ones such as
 * category, variance and hasStory may be absent.
 */
data class ShopRankingResponse(
    val shopId: String,
    val mainDomain: String,
    val ranking: Int,
    val name: String,
    val category: String?,
    val styleList: List<ShopRankingStyle>,
    val ageList: List<String>,
    val variance: ShopRankingVariance?,
    val typicalImageUrl: String,
    val bookmarkCount: Int,
    val isFreeShipping: Boolean,
    val isZonly: Boolean,
    val couponDescription: String?,
    val dateApproved: Long?,
    val isSavedShop: Boolean,
    val hasStory: HasStoryResponse?,
    val bestProductList: List<UxItemGoodsResponse>,
    val isAd: Boolean?,
    val mainCopy: String?,
    val log: String?
)
