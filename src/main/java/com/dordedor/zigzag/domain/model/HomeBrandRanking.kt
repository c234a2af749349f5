/*
 * Groups a list of shop ranking cards with nullable hasNext and endCursor values, either of which
 * may be absent.
 */
package com.dordedor.zigzag.domain.model

data class HomeBrandRanking(
    val itemList: List<UxShopRankingCard>,
    val hasNext: Boolean?,
    val endCursor: String?
)
