/*
 * Wraps a selection-and-sorting button model in the selectable, sortable base model.
 */
package com.dordedor.zigzag.presentation.model

class ItemUiModel(uiModel: SelectionAndSortingButtonUIModel) : BaseSelectableSortableViewModel<SelectionAndSortingButtonUIModel>(uiModel)
