package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.log.log_index_context.LogIndexContext
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement

data class SearchResultToggleFilterUiModel(
    val title: TextElement?,
    val isSelected: Boolean,
    val filterInput: SearchFilterValueInput?,
    val ubl: UxUbl?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel {
    data class Toggle(
        val filterInput: SearchFilterValueInput?,
        val isSelected: Boolean,
        val ubl: UxUbl?,
        val logIndex: LogIndex,
    )

    override val layoutId: Int = R.layout.view_ux_item_search_result_toggle_filter

    /**
     * Copies the current filter input, selection, ubl and log index into a Toggle; isSelected
     * is the value this model holds when called, not a toggled one.
     */
    fun toToggleTap() = Toggle(
        filterInput = filterInput,
        isSelected = isSelected,
        ubl = ubl,
        logIndex = logIndex,
    )
}
