/*
 * Holds an update response: the review ID, a type string and an optional action link.
 */
package com.dordedor.zigzag.domain.model

data class UpdateReviewResult(
    val id: String,
    val actionLink: String?,
    val type: String,
)
