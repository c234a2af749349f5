/*
 * Wraps a carousel group state as a selectable group, where checking or unchecking only sets the
 * loading flag on a copied state.
 */
package com.dordedor.zigzag.presentation.model

class SelectableGroupUIModel(
    uiModel: ProductCarouselGroupUiModel
) : UxComponentViewModel<ProductCarouselGroupUiModel>(uiModel), GroupSelectable, GroupItemUiModel {

    override val groupId: String
        get() = state.value.groupId

    override fun setChecked(checked: Boolean) {
        setState(state.value.copy(isActionLoading = checked))
    }
}
