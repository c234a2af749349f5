/*
 * Holds a SearchProductItem as state for grouped selection. setSelected and setChecked each
 * replace the state with a copy that changes only one flag, and groupId reads the current state.
 */
package com.dordedor.zigzag.presentation.model

class GroupStateViewModel(uiModel: SearchProductItem) : UxComponentViewModel<SearchProductItem>(uiModel), GroupSelectable {

    override val groupId: String
        get() = state.value.groupId

    fun setSelected(isSelected: Boolean) {
        setState(state.value.copy(selected = isSelected))
    }

    override fun setChecked(isChecked: Boolean) {
        setState(state.value.copy(checked = isChecked))
    }
}
