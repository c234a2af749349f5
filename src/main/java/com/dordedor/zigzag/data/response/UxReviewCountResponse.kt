/*
 * Wraps a nested review list object that carries only the total review count.
 */
package com.dordedor.zigzag.data.response

data class UxReviewCountResponse(
    val uxReviewList: UxReviewList
) {
    data class UxReviewList(
        val totalCount: Int
    )
}
