package com.dordedor.zigzag.presentation.model

/**
 * Adds nothing to BaseSelectableSortableViewModel; it only fixes the model type.
 */
class CategoryDetailItem(
    uiModel: SelectionAndSortingUiModel
) : BaseSelectableSortableViewModel<SelectionAndSortingUiModel>(uiModel)
