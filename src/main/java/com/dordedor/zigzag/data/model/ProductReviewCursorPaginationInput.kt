/*
 * Paging input holding a key and an optional count that defaults to null when omitted.
 */
package com.dordedor.zigzag.data.model

data class ProductReviewCursorPaginationInput(
    val afterKey: String?,
    val limitCount: Int? = null
)
