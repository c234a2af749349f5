/*
 * Pairs a total count with a list of ProductReview items.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductReview

data class ProductReviewList(
    val totalCount: Int,
    val itemList: List<ProductReview>
)
