/*
 * Handles segment tab changes by rewriting state so that only the segment whose code arrives is
 * marked selected.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.Filter

class UxSegmentTabComponentViewModel(
    uiModel: SegmentTabUIModel
): UxEditableComponentViewModel<SegmentTabUIModel>(uiModel) {

    override fun onTextChanged(segmentCode: String?) {
        // A null code leaves the current state unchanged.
        if(segmentCode == null) return

        setState(
            state.value.copy(
                segmentItemList = state.value.segmentItemList.map {
                    // For codes "B" over A, B, C, only B becomes selected. With no match, every
                    // segment is deselected.
                    val isActivated = segmentCode == it.strId
                    it.copy(selected = isActivated)
                }
            )
        )
    }
}
