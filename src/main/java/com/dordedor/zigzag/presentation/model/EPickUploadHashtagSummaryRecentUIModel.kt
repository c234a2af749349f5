/*
 * Holds one recent hashtag row tied to its layout, and supplies the list differ's identity and
 * content checks.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class EPickUploadHashtagSummaryRecentUIModel(
    val index: Int,
    val text: String,
    val isSelected: Boolean,
) : StringResourceItem(R.layout.epick_upload_hashtag_summary_recent_item), ItemDiffCallback.DiffItem {

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is EPickUploadHashtagSummaryRecentUIModel) {
            // Identity ignores index and isSelected, so a row whose selection toggles is still
            // treated as the same item.
            text == other.text
        } else {
            super.areItemsTheSame(other)
        }
    }

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return super.areContentsTheSame(other)
    }
}
