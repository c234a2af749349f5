package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.Filter

class UxSegmentTabComponentViewModel(
    uiModel: SegmentTabUIModel
): BaseViewModel<SegmentTabUIModel>(uiModel) {

    override fun onTextChanged(segmentCode: String?) {
        // A null code leaves the current state unchanged.
        if(segmentCode == null) return

        setState(
            state.value.copy(
                segmentItems = state.value.segmentItems.map {
                    // Only items whose strId equals the code are selected; an unknown code
                    // deselects all.
                    val isActivated = segmentCode == it.strId
                    it.copy(isSelected = isActivated)
                }
            )
        )
    }
}
