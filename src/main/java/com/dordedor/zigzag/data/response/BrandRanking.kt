/*
 * One shop's entry in a brand ranking, with its rank, display data and badge flags; category,
 * variance and coupon text may be absent.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ShopRankingVariance

data class BrandRanking(
    val shopId: String,
    val ranking: Int,
    val name: String,
    val mainDomain: String,
    val category: String?,
    val variance: ShopRankingVariance?,
    val typicalImageUrl: String,
    val bookmarkCount: Int,
    val isZpay: Boolean,
    val isFreeShipping: Boolean,
    val isZonly: Boolean,
    val couponDescription: String?,
)
