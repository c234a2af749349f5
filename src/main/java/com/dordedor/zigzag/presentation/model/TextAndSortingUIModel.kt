/*
 * Holds the data for a list row showing optional main and sub titles above a sorting list, drawn
 * with one fixed layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.log.log_index_context.LogIndexContext
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import app.ui.TextUIModel

data class TextAndSortingUiModel(
    val mainTitle: TextUIModel?,
    val subTitle: TextUIModel?,
    val sortingList: List<Filter>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    val sortingTap: SortingTap = SortingTap(sortingList),
) : ListItemModel {
    override val layoutId: Int get() {
        return R.layout.view_ux_item_text_and_sorting
    }

    /**
     * Looks only at sortingList, so a sortingTap passed with other items is not checked.
     */
    fun hasSorting(): Boolean = sortingList.isNotEmpty()

    data class SortingTap(
        val items: List<Filter>,
    )
}
