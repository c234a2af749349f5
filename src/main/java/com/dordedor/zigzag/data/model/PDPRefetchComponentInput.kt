/*
 * Holds a product id, an optional source and an optional PDPComponentInput list; a null list and
 * an empty list are unequal.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.pdp.PDPComponentInput

@StabilityInferred(parameters = 0)
data class PDPRefetchComponentInput(
    val productId: String,
    val source: String?,
    val componentInputList: List<PDPComponentInput>?,
)
