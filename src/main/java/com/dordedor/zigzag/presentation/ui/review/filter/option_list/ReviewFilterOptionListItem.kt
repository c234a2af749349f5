/*
 * An option chip of a review filter section. Toggling or clearing the selection returns a changed
 * copy, and diffing matches chips by value alone, so a chip whose selection flips is treated as
 * the same item with new contents.
 */
package com.dordedor.zigzag.presentation.ui.review.filter.option_list

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem

/**
 * One option chip of a review filter section, bound as `option` by review_filter_option_list_item.
 */
data class ReviewFilterOptionListItem(
    val sectionKey: String,
    val sectionTitle: String,
    val label: String,
    val value: String,
    val code: String?,
    val isSelected: Boolean
) : StringResourceItem(layoutRes = R.layout.review_filter_option_list_item), ItemDiffCallback.DiffItem {

    val valueText: String
        get() = value

    val labelText: String
        get() = label

    val codeOrNull: String?
        get() = code

    val isSelectedState: Boolean
        get() = isSelected

    fun toggleSelected(): ReviewFilterOptionListItem {
        return copy(isSelected = !isSelected)
    }

    /**
     * Unlike toggleSelected, this always returns an unselected copy, even when the chip was
     * already unselected.
     */
    fun deselected(): ReviewFilterOptionListItem {
        return copy(isSelected = false)
    }

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
        when (other) {
            is ReviewFilterOptionListItem -> {
                // Only value is compared, so chips that share a value in different sections count
                // as the same item.
                value == other.value
            }

            else -> super.areItemsTheSame(other)
        }
}
