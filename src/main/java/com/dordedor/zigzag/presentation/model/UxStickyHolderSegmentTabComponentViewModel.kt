/*
 * This view model keeps a segment tab's selection in step with text changes.
 */
package com.dordedor.zigzag.presentation.model

class UxStickyHolderSegmentTabComponentViewModel(uiModel: StickyHolderSegmentTabUIModel) :
    UxEditableComponentViewModel<StickyHolderSegmentTabUIModel>(uiModel), PresentationModelGroup {

    override fun onTextChanged(text: String?) {
        if(text == null) return
        val state = this.state.value
        // Every item is copied. Items whose strId equals the text become selected, so an unmatched
        // text deselects all of them.
        val newList = state.segmentItemList.map { item ->
            item.copy(
                selected = (text == item.strId)
            )
        }
        setState(state.copy(segmentItemList = newList))
    }
}
