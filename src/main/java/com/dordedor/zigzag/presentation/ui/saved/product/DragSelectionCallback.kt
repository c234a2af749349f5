/*
 * Adapts the fragment's product list to the drag-selection state: positions index the adapter's
 * current list, and only product rows in edit mode can be selected. Selection changes go to the
 * view model, not to the list.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import com.dordedor.zigzag.presentation.model.SavedProductUiModel
import com.dordedor.zigzag.presentation.ui.saved.drag_selection.SelectionState

internal class DragSelectionCallback(private val fragment: SavedProductFragment) : SelectionState {

    /**
     * Counts every adapter item, including rows that are not products.
     */
    override fun getSelectionCount(): Int = fragment.productAdapterOf.itemCount

    override fun isSelectableAt(position: Int): Boolean =
        fragment.isEditMode() && fragment.productAdapterOf.currentList.getOrNull(position) is SavedProductUiModel.ProductUiModel

    override fun isSelectedAt(position: Int): Boolean =
        (fragment.productAdapterOf.currentList.getOrNull(position) as? SavedProductUiModel.ProductUiModel)?.isSelected == true

    override fun setSelected(position: Int, isSelected: Boolean) {
        val target = fragment.productAdapterOf.currentList.getOrNull(position) as? SavedProductUiModel.ProductUiModel ?: return

        // The view model is called only when the requested state differs from the row's current
        // one, so repeated calls for the same state do nothing.
        if (isSelected != target.isSelected) {
            fragment.viewModelOf.toggleSelection(target.savedProduct)
        }
    }
}
