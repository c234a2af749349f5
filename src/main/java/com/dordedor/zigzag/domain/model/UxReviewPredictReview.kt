/*
 * Holds one predicted review's text, count, highlight flag and topic.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewPredictReview(
    val content: String,
    val reviewCount: Int,
    val highlighting: Boolean,
    val topic: UxReviewTopic
)
