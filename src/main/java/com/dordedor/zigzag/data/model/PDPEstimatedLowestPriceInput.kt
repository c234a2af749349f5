/*
 * Pairs a product id with a CrJson price input; as a plain class, equality is by reference.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.CrJson

@StabilityInferred(parameters = 0)
class PDPEstimatedLowestPriceInput(
    val productId: String,
    val priceInput: CrJson,
)
