/*
 * Ties a review product to its stats, its grouped product ids and a total-product flag.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewGroupSummaryItem(
    val product: UxReviewProductItem,
    val stats: UxReviewStats,
    val groupProductIdList: List<String>,
    val isTotalProduct: Boolean,
)
