/*
 * Holds the sort name, column count and sorting options for a list header. It picks the
 * column-shifting button that matches the current count to supply that button's icon URL and log
 * payload.
 */
package com.dordedor.zigzag.presentation.model

import android.text.TextUtils
import com.dordedor.zigzag.domain.model.ColumnShiftingButton
import com.dordedor.zigzag.log.model.UxUbl
import filter2.FilterItem as SortingItem

data class SortAndColumnUIModel(
    val sortName: String,
    private val columnCount: Int,
    private val sortingItemList: List<SortingItem>,
    private val columnShiftingButtons: List<ColumnShiftingButton>? = null
) {
    override fun toString(): String {
        return "SortAndColumnUIModel(" +
                "sortName=$sortName, " +
                "columnCount=$columnCount, " +
                "sortingItemList=$sortingItemList, " +
                "columnShiftingButton=$columnShiftingButtons" +
                ")"
    }

    fun getShiftingButtonIconUrl(): String? {
        // With columnCount 2 and buttons for counts 1 and 2, the second button is chosen; a null
        // list or no match gives null.
        val button = columnShiftingButtons?.firstOrNull { it.columnCount == columnCount }

        return button?.iconUrl?.normal
    }

    val sortNameEmpty = TextUtils.isEmpty(sortName)
    /**
     * Computed once at construction; true when there are no buttons or when the matched button's
     * icon URL is null or empty.
     */
    val isShiftingButtonMissing = (
        columnShiftingButtons.isNullOrEmpty() || TextUtils.isEmpty(this.getShiftingButtonIconUrl())
        )

    data class SortingTap(val items: List<SortingItem>)

    val sortingTap = SortingTap(sortingItemList)

    fun getColumnTap(): ColumnTap {
        val columnTapItem = this.columnShiftingButtons?.firstOrNull { it.columnCount == this.columnCount }

        return ColumnTap(columnTapItem?.ubl)
    }

    data class ColumnTap(val ubl: UxUbl?)
}
