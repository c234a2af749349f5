/*
 * Holds one filter section row bound to `filter_component_list_item`, with its title, collapse and
 * expand state, padding and item view model. For list diffing, two of these rows count as the same
 * item when their titles match.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Padding
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterItemViewModel

data class FilterUIModel(
    val title: String,
    val isCollapsible: Boolean,
    val isExpanded: Boolean,
    val padding: Padding = Padding(0, 16, 0, 16),
    val viewModel: SearchFilterItemViewModel,
    val hasSelectedItem: Boolean
): BaseBindingModel(R.layout.filter_component_list_item), ItemDiffCallback.DiffItem {

    val isSelected get() = hasSelectedItem

    val isOpened get() = isExpanded

    override fun areContentsTheSame(item: ItemDiffCallback.DiffItem): Boolean =
        super.areContentsTheSame(item)

    /**
     * Identity rests on the title alone, so a changed title makes the row a new item. Other
     * `DiffItem` types fall back to the base check.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        if (other is FilterUIModel) {
            return title == other.title
        }
        return super.areItemsTheSame(other)
    }

    /**
     * Carries a list position; `positionValue` is its only way out.
     */
    data class ScrollToPosition(private val position: Int) {
        val positionValue get() = position
    }
}
