/*
 * Wraps a brand ranking payload, whose uxBrandRanking holds cards and paging fields.
 */
package com.dordedor.zigzag.data.response

data class HomeBrandRankingInfoResponse(
    val uxBrandRanking: UxBrandRanking,
)
