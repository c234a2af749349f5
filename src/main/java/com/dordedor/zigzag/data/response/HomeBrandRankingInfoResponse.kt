package com.dordedor.zigzag.data.response

/**
 * Single-field wrapper; the ranking is required and never null.
 */
internal data class HomeBrandRankingInfoResponse(
    val uxBrandRanking: UxBrandRanking,
)
