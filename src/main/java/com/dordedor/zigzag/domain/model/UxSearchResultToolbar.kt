/*
 * Carries the search result toolbar's main title and optional subtitle, plus optional sorting
 * choices and column-shifting buttons, as one UxItem.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.paris.element.TextElement

data class UxSearchResultToolbar(
    val mainTitle: TextElement,
    val subTitle: TextElement?,
    val sortingItemList: List<SearchSorting>?,
    val columnShiftingButtonList: List<ColumnShiftingButton>?,
) : UxItem
