/*
 * Immutable UxItem that holds a list of category filter tab items and an optional ubl value.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl

data class UxSearchResultCategoryFilterTab(
    val itemList: List<UxSearchResultCategoryFilterTabItem>,
    val ubl: UxUbl?,
) : UxItem
