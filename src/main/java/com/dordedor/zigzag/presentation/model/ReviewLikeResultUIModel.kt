/*
 * Describes one review reaction result row, with its count, title and icon URLs, bound to a fixed
 * layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class ReviewLikeResultUIModel(
    val type: String,
    val count: Int,
    val title: String,
    val iconUrl: String,
    val iconImageUrl: String,
) : BaseBindingModel(R.layout.review_like_result_item), ItemDiffCallback.DiffItem {

    /**
     * Rows match by type alone, so a changed count or title still counts as the same item.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is ReviewLikeResultUIModel) {
            type == other.type
        } else {
            super.areItemsTheSame(other)
        }
    }
}
