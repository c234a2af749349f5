package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.EPickStyleTag
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class EPickUploadStyleTagUiModel(
    val epickStyleTag: EPickStyleTag,
    val epickStyleCategoryId: String,
    val isSelected: Boolean,
) : BaseBindingModel(R.layout.epick_upload_style_tag_item), ItemDiffCallback.DiffItem {

    /**
     * Identity rests on the style tag id alone, so a change in isSelected or category id still
     * counts as the same item; other types fall back to the base rule.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is EPickUploadStyleTagUiModel) {
            this.epickStyleTag.id == other.epickStyleTag.id
        } else {
            super.areItemsTheSame(other)
        }
    }
}
