/*
 * Holds two Int amounts, mileage and point, with no range checks.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ReviewBenefit(
    val mileage: Int,
    val point: Int,
)
