/*
 * Holds a list UI model as observable state; applying a keyword stores the model's updated result
 * and returns that model, not this wrapper, for chaining.
 */
package com.dordedor.zigzag.presentation.model

class ObservableUiModel(
    uiModel: SelectionAndSortingButtonAndCheckButtonListUIModel
) : BaseSelectableSortableViewModel<SelectionAndSortingButtonAndCheckButtonListUIModel>(uiModel), FilterBuilder {
    override fun withKeyword(keyword: String?): FilterBuilder {
        val updated = state.value.withKeyword(keyword)
        setState(updated)
        return updated
    }
}
