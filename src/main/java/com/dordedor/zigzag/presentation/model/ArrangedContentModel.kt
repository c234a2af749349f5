/*
 * Keeps the state of a sticky-header category component: it marks a selected index only for a
 * matching depth, and it replaces the header position.
 */
package com.dordedor.zigzag.presentation.model

class ArrangedContentModel(uiModel: StickyHolderCategoryUIModel) : BaseCategoryProvidableComponentViewModel<StickyHolderCategoryUIModel>(uiModel), PresentationModelBase {
    override fun changeSelected(index: Int?, depth: Int?) {
        // A call for another depth leaves the state unchanged. So does a null depth when
        // data.depth holds a value.
        if (data.depth != depth) return
        setState(state.value.copy(state.value.data.markSelected(index)))
    }

    override fun setSelection(verticalItemArrangement: CategoryProvidableUiModel.HeaderPosition) {
        setState(state.value.copy(headerPosition = verticalItemArrangement))
    }
}
