/*
 * Review input carrying a uuid, product and item ids, an Int rating, text contents, and nullable
 * image and video lists.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CreatePreviewReviewInput(
    val uuid: String,
    val productId: String,
    val productItemId: String,
    val rating: Int,
    val contents: String,
    val imageList: List<ProductReviewImageInput>?,
    val videoList: List<ProductReviewVideoInput>?
)
