/*
 * Pairs a display label with the list of key strings forming one group.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class UxUserBodyInputComponentGroup(
    val label: String,
    val keyList: List<String>
)
