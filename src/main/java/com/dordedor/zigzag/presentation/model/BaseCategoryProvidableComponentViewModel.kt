package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.UxCategory

abstract class BaseCategoryProvidableComponentViewModel<T : ListItemModel>(uiModel: T) :
    UxComponentViewModel<T>(uiModel),
    CategoryProvidableUiModel {
    abstract fun changeSelected(selectedId: Int?, secondId: Int? = null)
    abstract fun setSelection(headerPosition: CategoryProvidableUiModel.HeaderPosition)

    /**
     * Throws ClassCastException at construction if T doesn't implement CategoryProvidableUiModel.
     */
    private val categoryModel = uiModel as CategoryProvidableUiModel

    /**
     * Read from the current state, not the constructor model, so it follows every setState.
     */
    override val data: UxCategory
        get() = (state.value as CategoryProvidableUiModel).data

    override val headerPosition: CategoryProvidableUiModel.HeaderPosition
        get() = (state.value as CategoryProvidableUiModel).headerPosition

    // Only the item whose id equals selectedId stays selected; a null id clears every selection.
    protected fun UxCategory.markSelected(selectedId: Int?): UxCategory =
        copy(
            items = items.map {
                // Ids compare with ==, so items sharing selectedId are all selected.
                it.copy(selected = it.id == selectedId)
            },
        )

}
