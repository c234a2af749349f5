/*
 * Holds a product id; source defaults to null so callers may omit it.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PDPPageInfoInput(
    val productId: String,
    val source: String? = null,
)
