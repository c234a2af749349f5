package com.dordedor.zigzag.presentation.model

class ArrangedContentModel(uiModel: StickyHolderCategoryUIModel) : BaseCategoryProvidableComponentViewModel<StickyHolderCategoryUIModel>(uiModel), PresentationModelBase {
    override fun changeSelected(index: Int?, depth: Int?) {
        // Only the model at the requested depth reacts; calls aimed at other depths leave this
        // state untouched.
        if (data.depth != depth) return
        setState(state.value.copy(markSelected(state.value.data, index)))
    }

    override fun setSelection(verticalItemArrangement: ZZCategoryProvidableLayout.Arrangement) {
        setState(state.value.copy(verticalItemArrangement = verticalItemArrangement))
    }
}
