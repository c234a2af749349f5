/*
 * Holds nullable selection, sub-selection, filter and sorting ids, plus shop and sub-filter id
 * lists; any field may be absent.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DDPProductCardGroupFilterInput(
    val selectionId: String?,
    val subSelectionId: String?,
    val shopIdList: List<String>?,
    val filterId: String?,
    val sortingId: String?,
    val subFilterIdList: List<String>?,
)
