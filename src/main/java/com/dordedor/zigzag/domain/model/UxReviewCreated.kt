/*
 * Describes a created review, its rating, text and attached media lists.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewCreated(
    val id: String,
    val rating: Int,
    val contents: String,
    val imageList: List<UxReviewImage>,
    val videoList: List<UxReviewVideo>,
)
