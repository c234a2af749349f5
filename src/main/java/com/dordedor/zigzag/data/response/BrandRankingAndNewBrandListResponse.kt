/*
 * Pairs a brand ranking page and a new brand list in one response.
 */
package com.dordedor.zigzag.data.response

data class BrandRankingAndNewBrandListResponse(
    val brandRankingList: BrandRankingListResponse.BrandRankingList,
    val newBrandList: NewBrandListResponse.NewBrandList,
)
