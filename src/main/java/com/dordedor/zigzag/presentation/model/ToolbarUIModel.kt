/*
 * Holds the toolbar row of a product list, with titles, sort choices, optional column buttons and
 * the column count, drawn with the toolbar item layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ColumnShiftingButton
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore as LogIndexContextProxy
import com.dordedor.zigzag.paris.element.TextElement
import filter2.FilterItem as SortingItem
import com.dordedor.zigzag.util.GridSpanUtils

data class ToolbarUIModel(
    val mainTitle: TextElement,
    val subTitle: TextElement?,
    val sortingItemList: List<SortingItem>,
    private val columnCount: Int?,
    override val logIndexProxy: LogIndexContextProxy,
    val columnShiftingButton: List<ColumnShiftingButton>? = null
) : ListItemModel {

    override val layoutId: Int get() = R.layout.view_ux_item_toolbar

    /**
     * Built in the class body, so copy rebuilds it but equals ignores it. The sort name is the
     * first selected item's name, blank if none is selected, so with A unselected and B and C
     * selected it is B. A null column count takes the grid default.
     */
    val sortingUIModel: SortAndColumnUIModel =
        SortAndColumnUIModel(
            sortName = sortingItemList.firstOrNull { it.selected }?.name ?: "",
            columnCount = columnCount ?: GridSpanUtils.Default.getDefaultColumnCount(),
            sortingItemList = sortingItemList,
            columnShiftingButtons = columnShiftingButton
        )
}
