/*
 * Pairs a guide URL string with its keyed, timestamped ProductReviewGuideCondition.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewGuide(
    val guideUrl: String,
    val condition: ProductReviewGuideCondition,
)
