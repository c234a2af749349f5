/*
 * Wraps one prediction review as a list row for the prediction summary layout. Its factory puts a
 * "#" before the topic title and formats the review count with DpUtils. Diffing matches rows by
 * topic key, so two rows for the same topic count as the same item even when their text or
 * position differs.
 */
package com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReviewPredictReview
import com.dordedor.zigzag.domain.model.UxReviewTopic
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem
import com.dordedor.zigzag.util.DpUtils

data class ReviewPredictionSummaryItem(
    val topic: UxReviewTopic,
    val title: String,
    val description: String,
    val count: String,
    val highlighting: Boolean,
    val position: Int
) : StringResourceItem(R.layout.review_prediction_summary_list_item), ItemDiffCallback.DiffItem {
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is ReviewPredictionSummaryItem) {
            // Only the topic key is compared here, so a changed count or highlighting flag is left
            // for content comparison rather than treated as a new row.
            this.topic.key == other.topic.key
        } else {
            super.areItemsTheSame(other)
        }
    }

    override fun toString(): String = "ReviewPredictionSummaryListItemUIModel(topic=$topic, title=$title, description=$description, count=$count, isHighlighting=$highlighting, position=$position)"

    companion object {
        /**
         * The position comes from the caller rather than from the review data.
         */
        fun create(
            data: UxReviewPredictReview,
            position: Int
        ): ReviewPredictionSummaryItem = ReviewPredictionSummaryItem(
            topic = data.topic,
            title = "#${data.topic.displayTitle}",
            description = data.content,
            count = DpUtils.formatCount(data.reviewCount),
            highlighting = data.highlighting,
            position = position
        )
    }
}
