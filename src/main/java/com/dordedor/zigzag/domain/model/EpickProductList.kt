/*
 * One page of product cards, with a total count and a cursor for the next request.
 */
package com.dordedor.zigzag.domain.model

data class EpickProductList(
    val itemList: List<ProductCard>,
    val totalCount: Int,
    val hasNext: Boolean? = false,
    val endCursor: String? = null,
)
