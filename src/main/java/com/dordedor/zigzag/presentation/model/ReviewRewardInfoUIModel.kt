/*
 * Describes the rows of a review reward info list: basic and exceptional rows wrap a reward
 * description, and a single separator sits between them. Each row kind carries its own layout for
 * binding.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReviewReward.UxReviewRewardInfo.UxReviewRewardDescription
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

sealed class ReviewRewardInfoUIModel private constructor(
    @LayoutRes val layoutResId: Int
) : ItemDiffCallback.DiffItem {

    data class BasicUIModel(val reviewRewardDescription: UxReviewRewardDescription) :
        ReviewRewardInfoUIModel(layoutResId = R.layout.review_writing_point_info_basic_item)

    data class ExceptionalUIModel(val reviewRewardDescription: UxReviewRewardDescription) :
        ReviewRewardInfoUIModel(layoutResId = R.layout.review_writing_point_info_exceptional_item)

    data object SeparatorUIModel : ReviewRewardInfoUIModel(layoutResId = R.layout.review_writing_point_info_separator_item)

    /**
     * Two basic rows, or two exceptional rows, count as the same item when their descriptions
     * share a condition, even if other fields differ. Mixed kinds and the separator fall back to
     * the DiffItem default.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when {
            this is BasicUIModel && other is BasicUIModel -> this.reviewRewardDescription.condition == other.reviewRewardDescription.condition
            this is ExceptionalUIModel && other is ExceptionalUIModel -> this.reviewRewardDescription.condition == other.reviewRewardDescription.condition
            else -> super.areItemsTheSame(other)
        }
    }
}
