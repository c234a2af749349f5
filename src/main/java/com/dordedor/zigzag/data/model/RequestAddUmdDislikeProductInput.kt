/*
 * Couples a product id with a domain DislikeType; neither field accepts null.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.DislikeType

@StabilityInferred(parameters = 1)
data class RequestAddUmdDislikeProductInput(
    val productId: String,
    val dislikeType: DislikeType,
)
