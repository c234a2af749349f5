/*
 * Immutable state of one selectable review filter option. Selection changes return copies, and
 * diffing treats two options as the same item when their value strings match, ignoring label,
 * section, code and selection.
 */
package com.dordedor.zigzag.presentation.ui.review.filter.option_list

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem

data class ReviewFilterOptionListItemUIModel(
    val sectionKey: String,
    val sectionLabel: String,
    val label: String,
    val value: String,
    val code: String?,
    val isSelected: Boolean
) : StringResourceItem(layoutRes = R.layout.review_filter_option_list_item), ItemDiffCallback.DiffItem {

    fun toggleSelected(): ReviewFilterOptionListItemUIModel {
        return copy(isSelected = !isSelected)
    }

    fun deselected(): ReviewFilterOptionListItemUIModel {
        return copy(isSelected = false)
    }

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
        when (other) {
            is ReviewFilterOptionListItemUIModel -> {
                // Because isSelected is not compared here, toggling an option keeps its identity
                // and the list rebinds it in place.
                value == other.value
            }

            else -> super.areItemsTheSame(other)
        }
}
