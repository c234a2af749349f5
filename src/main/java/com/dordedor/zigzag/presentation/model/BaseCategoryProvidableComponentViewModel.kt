package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.UxCategory

abstract class BaseCategoryProvidableComponentViewModel<T : ListItemModel>(uiModel: T) :
    UxComponentViewModel<T>(uiModel),
    CategoryProvidableUIModel {
    abstract fun changeSelected(selectedId: Int?, secondId: Int? = null)
    abstract fun setSelection(headerPosition: CategoryProvidableUIModel.HeaderPosition)

    /**
     * Throws ClassCastException at construction if T doesn't implement CategoryProvidableUIModel.
     */
    private val categoryModel = uiModel as CategoryProvidableUIModel

    /**
     * Read from the current state, not the constructor model, so it follows every setState.
     */
    override val data: UxCategory
        get() = (state.value as CategoryProvidableUIModel).data

    override val headerPosition: CategoryProvidableUIModel.HeaderPosition
        get() = (state.value as CategoryProvidableUIModel).headerPosition

    // Only the item whose id equals selectedId stays selected; a null id clears every selection.
    protected fun UxCategory.markSelected(selectedId: Int?): UxCategory =
        copy(
            items = items.map {
                // Ids compare with ==, so items sharing selectedId are all selected.
                it.copy(isSelected = it.id == selectedId)
            },
        )

}
