/*
 * Pairs a product id with a CrJson price input; equality compares both fields.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.CrJson

@StabilityInferred(parameters = 0)
data class PDPMaxRewardBenefitInput(
    val productId: String,
    val priceInput: CrJson,
)
