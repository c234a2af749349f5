/*
 * Keyword with its ranking and its difference from the previous ranking.
 */
package com.dordedor.zigzag.domain.model

data class SearchPopularKeyword(
    val keyword: String,
    val ranking: Int,
    val diffPreviousRanking: Int
)
