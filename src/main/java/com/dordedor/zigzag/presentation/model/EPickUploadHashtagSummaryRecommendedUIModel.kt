/*
 * Holds one recommended hashtag entry with its list index, text and selection state, tied to its
 * own item layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class EPickUploadHashtagSummaryRecommendedUiModel(
    val index: Int,
    val text: String,
    val isSelected: Boolean,
) : StringResourceItem(R.layout.epick_upload_hashtag_summary_recommended_item), ItemDiffCallback.DiffItem {

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        // Only the text decides identity, so a changed index or selection still counts as the same
        // item.
        return if (other is EPickUploadHashtagSummaryRecommendedUiModel) {
            this.text == other.text
        } else {
            super.areItemsTheSame(other)
        }
    }
}
