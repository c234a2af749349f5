/*
 * Pairs a reviewer id with paging settings for requesting that reviewer's reviews.
 */
package com.dordedor.zigzag.data.model

data class UxUserReviewListInput(
    val reviewerId: String,
    val pagination: UxReviewPaginationInput
)
