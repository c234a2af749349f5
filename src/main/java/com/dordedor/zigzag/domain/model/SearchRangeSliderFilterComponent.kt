/*
 * Describes a range slider filter with fixed min and max bounds, optional selected ends that stay
 * null until chosen, and an interval held as a SearchRangeFilter alongside the shared filter
 * input.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl

@StabilityInferred(parameters = 0)
data class SearchRangeSliderFilterComponent(
    override val key: String,
    override val name: String?,
    override val type: SearchFilterType,
    val min: Int,
    val max: Int,
    val selectedMin: Int? = null,
    val selectedMax: Int? = null,
    val interval: SearchRangeFilter,
    override val input: SearchFilterValueInput,
    val rangeTextReplacement: String? = null,
    val ubl: UxUbl?,
) : SearchFilterComponent, HasFilterInput
