/*
 * Carries optional limit and skip counts for paging reviews, both defaulting to null.
 */
package com.dordedor.zigzag.data.model

data class UxReviewPaginationInput(
    val limitCount: Int? = null,
    val skipCount: Int? = null,
)
