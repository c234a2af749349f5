/*
 * Holds a product id and an optional source, compared by value.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PDPExtraInfoInput(
    val productId: String,
    val source: String?,
)
