/*
 * Syncs a ranking segment tab's filter selection with text input: filters whose strId equals the
 * text become selected, all others deselected.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.Filter

class UxRankingSegmentTabComponentViewModel(uiModel: UxRankingSegmentTabUiModel) :
    UxEditableComponentViewModel<UxRankingSegmentTabUiModel>(uiModel) {

    override fun onTextChanged(text: String?) {
        // Null text keeps the current selection.
        if (text == null) return

        setState(state.value.copy(filterItemList = state.value.filterItemList.map {
            val isSelectedFilter = text == it.filter.strId
            it.copy(filter = it.filter.copy(selected = isSelectedFilter))
        }))
    }
}
