/*
 * Immutable UI state for a grouped list row with optional titles, a list of check-button filters
 * and a sorting section with the selected sort name. It renders through the
 * view_ux_item_check_button_and_sorting layout and carries a log index store for GroupItemUiModel.
 */
package com.dordedor.zigzag.presentation.model

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.TextUIModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

@StabilityInferred(parameters = 0)
data class CheckButtonAndSortingUiModel(
    val isHiddenDivider: Boolean = false,
    val mainTitle: TextUIModel? = null,
    val subTitle: TextUIModel? = null,
    val checkButtonItemList: List<Filter>,
    val selectedSortingName: String,
    val sortingItemList: List<Filter>,
    val sortingTap: SortingTap = SortingTap(sortingItemList),
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    val sortAndColumn: SortAndColumnUIModel? = null
) : GroupItemUiModel {

    override val layoutId: Int = R.layout.view_ux_item_check_button_and_sorting

    /**
     * Computed once when the object is built, so a copy with another sortAndColumn gets its own
     * value.
     */
    val isSortAndColumnPresent = sortAndColumn != null

    @StabilityInferred(parameters = 0)
    data class SortingTap(val items: List<Filter>)
}
