package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.log.model.UxUbl

/**
 * A category filter tab item with its child items, [Filter] and ubl information.
 */
data class CategoryFilterTabItemUIModel(
    val name: String,
    val selected: Boolean,
    val filterInput: SearchFilterValueInput?,
    val children: List<CategoryFilterTabItemUIModel>?,
    val filter: Filter?,
    val position: Int,
    val ubl: UxUbl?,
)
