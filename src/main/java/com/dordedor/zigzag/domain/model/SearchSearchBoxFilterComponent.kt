/*
 * Describes a search-box filter: its key, type, placeholder, current value, the filter input tied
 * to it and logging data.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class SearchSearchBoxFilterComponent(
    override val key: String,
    override val name: String?,
    override val type: SearchFilterType,
    val placeholder: PlaceHolder,
    val value: String?,
    val input: SearchFilterValueInput,
    val ubl: UxUbl?,
): SearchFilterComponent
