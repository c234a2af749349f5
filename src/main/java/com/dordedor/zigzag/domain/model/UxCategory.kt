/*
 * Holds Filter items with fixed, depth and style settings as a UxItem.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class UxCategory(
    val fixed: Boolean,
    val items: List<Filter>,
    val depth: Int? = null,
    val style: UxCategoryStyle = UxCategoryStyle.CATEGORY_TEXT,
) : UxItem {
    /**
     * Finds the first item whose selected flag is true; gives null when none is selected or items
     * is empty.
     */
    fun firstSelectedItemID(): Int? {
        val item = items.firstOrNull { it.selected }
        return item?.id
    }
}
