/*
 * Bundles a float average, an attribute list and a rating list that may be null.
 */
package com.dordedor.zigzag.domain.model

data class RelatedProductReviewSummary(
    val ratingsAverage: Float,
    val attributeList: List<ProductReviewSummaryAttribute>,
    val ratingList: List<ProductReviewSummaryRating>?,
)
