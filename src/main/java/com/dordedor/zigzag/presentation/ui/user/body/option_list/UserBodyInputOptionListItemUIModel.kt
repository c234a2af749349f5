/*
 * Models one selectable option in a body-input option list, drawn with the
 * user_body_input_option_list_item layout. It keeps its section's key and label alongside its own
 * label, value and selection state.
 */
package com.dordedor.zigzag.presentation.ui.user.body.option_list

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem

data class UserBodyInputOptionListItemUIModel(
    val sectionKey: String,
    val sectionLabel: String,
    val label: String,
    val value: String,
    val isSelected: Boolean,
) : StringResourceItem(R.layout.user_body_input_option_list_item), ItemDiffCallback.DiffItem {
    /**
     * Two options are the same item whenever their values match, even if label or isSelected
     * differ; any other item type falls back to the DiffItem default.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        if (other !is UserBodyInputOptionListItemUIModel) {
            return super<ItemDiffCallback.DiffItem>.areItemsTheSame(other)
        }
        // Options are identified by their value key
        return value == other.value
    }
}
