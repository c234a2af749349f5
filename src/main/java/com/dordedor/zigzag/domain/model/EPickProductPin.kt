/*
 * Immutable value pairing a product id with integer X and Y coordinates.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class EPickProductPin(
    val productId: String,
    val coordinateX: Int,
    val coordinateY: Int,
)
