/*
 * Holds a sticky category header's state. A selection change applies only when its depth equals
 * this category's depth, and a new header position replaces the stored one, each through a copied
 * state.
 */
package com.dordedor.zigzag.presentation.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class StickyCategoryViewModel(uiModel: CategoryUIModel) :
    BaseCategoryProvidableComponentViewModel<CategoryUIModel>(uiModel) {

    override fun changeSelected(selectedIndex: Int?, depth: Int?) {
        if (data.depth != depth) return
        setState(state.value.copy(data = state.value.data.markSelected(selectedIndex)))
    }

    override fun setSelection(verticalItemArrangement: CategoryProvidableUiModel.HeaderPosition) {
        setState(state.value.copy(headerPosition = verticalItemArrangement))
    }
}
