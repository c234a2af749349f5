/*
 * Describes one saved product folder as a row in an edit list, with Delete and Edit actions that
 * by default carry the same folder, and tells a diff callback when two rows show the same folder.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SavedProductFolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

@StabilityInferred(parameters = 1)
data class SavedProductFolderEditUIModel(
    @LayoutRes val layoutResId: Int = R.layout.saved_product_folder_edit_item,

    val savedProductFolder: SavedProductFolder,
    val deleteAction: Delete = Delete(savedProductFolder),
    val editAction: Edit = Edit(savedProductFolder),
) : ItemDiffCallback.DiffItem {
    @StabilityInferred(parameters = 1)
    data class Delete(
        val savedProductFolder: SavedProductFolder
    )

    @StabilityInferred(parameters = 1)
    data class Edit(
        val savedProductFolder: SavedProductFolder
    )

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is SavedProductFolderEditUIModel) {
            // Both id and name must be equal, so a renamed folder is treated as a new item rather
            // than as a changed copy of the old one.
            savedProductFolder.id == other.savedProductFolder.id &&
                savedProductFolder.name == other.savedProductFolder.name
        } else super.areItemsTheSame(other)
    }

}
