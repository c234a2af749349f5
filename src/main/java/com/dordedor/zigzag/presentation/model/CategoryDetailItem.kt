package com.dordedor.zigzag.presentation.model

/**
 * Adds nothing to ChipItem; it only fixes the model type.
 */
class CategoryDetailItem(
    uiModel: SelectionAndSortingUiModel
) : ChipItem<SelectionAndSortingUiModel>(uiModel)
