/*
 * Describes one folder row with a fixed layout and tells a diffing list which rows are the same
 * folder.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class EPickFolderUIModel(
    val id: String?,
    val name: String,
    val isSelected: Boolean,
    val isDefault: Boolean = false,
) : StringResourceItem(R.layout.epick_folder_item), ItemDiffCallback.DiffItem {
    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return super.areContentsTheSame(other)
    }

    /**
     * Both id and name must match, so a rename with the same id counts as a new item, and two null
     * ids match each other.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is EPickFolderUIModel) {
            (id == other.id && name == other.name)
        } else {
            super.areItemsTheSame(other)
        }
    }
}
