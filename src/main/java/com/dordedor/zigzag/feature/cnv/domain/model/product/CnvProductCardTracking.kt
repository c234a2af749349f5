/*
 * Carries a product card's optional performance measurement string as a value compared by content.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.product

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class CnvProductCardTracking(
    val performanceMeasurement: String?
)
