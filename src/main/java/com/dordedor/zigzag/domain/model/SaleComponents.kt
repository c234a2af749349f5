/*
 * Pairs a list of sale components with a has-next flag and an optional end cursor.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SaleComponents(
    val componentList: List<SaleComponent>,
    val hasNext: Boolean,
    val endCursor: String?,
)
