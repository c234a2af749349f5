/*
 * Wraps one style tag for the upload screen's list with its category and checked state, bound to
 * the style tag item layout and matched by tag id when lists are diffed.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.EPickStyleTag
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class EPickUploadStyleTagUiModel(
    val styleTag: EPickStyleTag,
    val categoryId: String,
    val isChecked: Boolean,
) : BaseBindingModel(R.layout.epick_upload_style_tag_item), ItemDiffCallback.DiffItem {

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is EPickUploadStyleTagUiModel) {
            // Only the tag id decides identity, so a change in isChecked or categoryId reads as
            // the same item with new content.
            this.styleTag.id == other.styleTag.id
        } else {
            // Items of other types defer to the DiffItem default comparison.
            super.areItemsTheSame(other)
        }
    }
}
