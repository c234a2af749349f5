/*
 * Holds one page of shop ranking cards; hasNext and endCursor are nullable paging fields.
 */
package com.dordedor.zigzag.data.response

data class UxBrandRanking(
    val itemList: List<ShopRankingCardResponse>,
    val hasNext: Boolean?,
    val endCursor: String?,
)
