/*
 * Wraps one selected hashtag's text as a list item tied to its layout, so a diff callback can
 * match items.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class EPickUploadHashtagSelectedUIModel(
    val text: String
) : StringResourceItem(R.layout.epick_upload_hashtag_selected_item),
    ItemDiffCallback.DiffItem {

    /**
     * Two of these models are the same item when their text matches; any other type goes to the
     * inherited check.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean = if (other is EPickUploadHashtagSelectedUIModel) {
        text == other.text
    } else {
        super.areItemsTheSame(other)
    }
}
