/*
 * Wraps an ePick style category and its optional selected tag as a list item bound to the style
 * category layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.EPickStyleCategory
import com.dordedor.zigzag.domain.model.EPickStyleTag
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class EPickUploadStyleCategoryUiModel(
    val epickStyleCategory: EPickStyleCategory,
    val selectedStyleTag: EPickStyleTag? = null
) : BaseBindingModel(R.layout.epick_upload_style_category_item), ItemDiffCallback.DiffItem {
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        if (other !is EPickUploadStyleCategoryUiModel) return super.areItemsTheSame(other)
        // Matching category ids mark the same item even if the selected tag differs.
        return this.epickStyleCategory.id == other.epickStyleCategory.id
    }
}
