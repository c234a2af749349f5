/*
 * Carries a review update: ID, rating, text and attributes are required, while images, videos and
 * link may be null.
 */
package com.dordedor.zigzag.domain.model

data class UpdateReviewInput(
    val id: String,
    val rating: Int,
    val contents: String,
    val attributeList: List<CreateProductReviewInputAttribute>,
    val imageList: List<ProductReviewImageInput>?,
    val videoList: List<ProductReviewVideoInput>?,
    val linkedUrl: String?,
)
