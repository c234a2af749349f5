/*
 * List item models for a multi-select bottom sheet. Each variant carries the layout it inflates
 * and decides diff identity.
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.bottom_sheet

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback.DiffItem

sealed class MultiSelectBottomSheetUIModel(@LayoutRes val layoutResId: Int) : DiffItem {

    override fun areItemsTheSame(other: DiffItem): Boolean {
        // Two selectable items count as the same item when their identifiers match, even if label
        // or selection differ. Any other pairing falls back to the DiffItem default.
        if (this is SelectableUIModel && other is SelectableUIModel) {
            return this.data.identifier == other.data.identifier
        }
        return super.areItemsTheSame(other)
    }

    data class SelectableUIModel(val data: SelectableModel) : MultiSelectBottomSheetUIModel(R.layout.multi_select_bottom_sheet_item)
}
