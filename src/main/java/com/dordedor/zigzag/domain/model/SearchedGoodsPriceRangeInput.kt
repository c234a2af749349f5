/*
 * Holds two nullable integer bounds, lte and gte, with no check on their order.
 */
package com.dordedor.zigzag.domain.model

data class SearchedGoodsPriceRangeInput(
    val lte: Int?,
    val gte: Int?
)
