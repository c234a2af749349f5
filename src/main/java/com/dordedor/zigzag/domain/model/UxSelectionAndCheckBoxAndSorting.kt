/*
 * Holds three lists of Filter (selection, sorting and optional checkbox) plus optional update text
 * and tooltip, and reports which of the first two lists has entries to show.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.paris.element.TextElement

data class UxSelectionAndCheckBoxAndSorting(
    val fixed: Boolean,
    val selectionItems: List<Filter>,
    val sortingItems: List<Filter>,
    val checkboxButtonList: List<Filter>?,
    val updateText: TextElement?,
    val updateTooltip: UxOneOffNotificationInfo?,
    val selectionBottomSheetStyle: UxSelectionBottomSheetStyle = UxSelectionBottomSheetStyle.COMPACT,
    val uxSortingStyle: UxSortingStyle = UxSortingStyle.ARROW_DOWN
) :
    UxItem {
    /**
     * Depends only on whether the list has entries; checkboxButtonList plays no part.
     */
    fun isSelectionVisible(): Boolean = selectionItems.isNotEmpty()
    /**
     * Checked separately from selection, so both may be false.
     */
    fun isSortingVisible(): Boolean = sortingItems.isNotEmpty()
}
