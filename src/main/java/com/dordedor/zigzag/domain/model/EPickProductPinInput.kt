/*
 * Carries just integer X and Y coordinates, with no product id.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class EPickProductPinInput(
    val coordinateX: Int,
    val coordinateY: Int,
)
