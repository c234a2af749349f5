/*
 * Bundles a product id with a CrJson price input in a data class compared by value.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.CrJson

@StabilityInferred(parameters = 0)
data class PDPPriceBenefitComponentInput(
    val productId: String,
    val priceInput: CrJson,
)
