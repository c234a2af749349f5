/*
 * Groups quick filter items under a type string and a title, with optional UxUbl data.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement

data class UxSearchResultQuickFilter(
    val type: String,
    val title: TextElement,
    val itemList: List<UxSearchResultQuickFilterItem>,
    val ubl: UxUbl?
)
