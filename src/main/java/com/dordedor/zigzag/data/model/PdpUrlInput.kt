/*
 * Pairs a catalog product id with a list of PdpUrlType values, which may be empty.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.pdp.PdpUrlType

@StabilityInferred(parameters = 0)
data class PdpUrlInput(
    val catalogProductId: String,
    val urlType: List<PdpUrlType>,
)
