/*
 * Wraps one list of ranked brands.
 */
package com.dordedor.zigzag.data.response

data class BrandRankingListResponse(val brandRankingList: BrandRankingList) {

    /**
     * hasMore tells whether more entries follow; updatedAt may be null.
     */
    data class BrandRankingList(val updatedAt: Long?, val itemList: List<BrandRanking>, val hasMore: Boolean)
}
