/*
 * Shows a review topic as a list row with a selection flag; diffing matches rows by topic key.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReviewTopic
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class ReviewTopicListItemUIModel(
    val topic: UxReviewTopic,
    val isSelected: Boolean
) : BaseBindingModel(R.layout.review_topic_list_item), ItemDiffCallback.DiffItem {

    /**
     * Recomputed on each read: a displayTitle of "fit" yields "#fit".
     */
    val title: String
        get() = "#${topic.displayTitle}"

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (other) {
            is ReviewTopicListItemUIModel -> {
                // Selection changes keep the same identity; other item kinds defer to the base
                // check.
                this@ReviewTopicListItemUIModel.topic.key == other.topic.key
            }
            else -> super.areItemsTheSame(other)
        }
    }
}
