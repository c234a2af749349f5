package com.dordedor.zigzag.presentation.model

class UxStickyHolderSegmentTabComponentViewModel(uiModel: StickyHolderSegmentTabUIModel) :
    BaseViewModel<StickyHolderSegmentTabUIModel>(uiModel), PresentationModelGroup {

    /**
     * Null text keeps the state. Otherwise only tabs whose strId equals text stay selected, and
     * with no match none do.
     */
    override fun onTextChanged(text: String?) {
        if(text == null) return
        val state = uiModelFlow.value
        val newList = uiModelFlow.value.itemList.map { item ->
            item.copy(
                isSelected = (text == item.strId)
            )
        }
        updateUiModel(state.copy(itemList = newList))
    }
}
