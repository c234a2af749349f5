/*
 * Holds one popular search keyword with its ranking and the difference from its previous ranking.
 */
package com.dordedor.zigzag.data.response

data class SearchPopularKeywordResponse(
    val keyword: String,
    val ranking: Int,
    val diffPreviousRanking: Int
)
