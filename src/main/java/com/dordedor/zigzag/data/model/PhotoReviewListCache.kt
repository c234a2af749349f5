/*
 * Stores a UxReviewList with the product id it is keyed to, compared by both fields.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.UxReviewList

@StabilityInferred(parameters = 0)
data class PhotoReviewListCache(
    val productId: String,
    val reviewList: UxReviewList,
)
