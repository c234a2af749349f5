/*
 * Holds one category tab of search result filters, which may nest child tabs of this same type.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class UxSearchResultCategoryFilterTabItem(
    val name: String,
    val selected: Boolean,
    val filterInput: SearchFilterValueInput?,
    val children: List<UxSearchResultCategoryFilterTabItem>?,
    val ubl: UxUbl?,
)
