/*
 * Defines the row models of a best-review carousel, each bound to its own layout resource that is
 * passed up to StringResourceItem. Best-review and abuse rows carry the review with its index and
 * column count, while the more row holds only a product id. The sealed parent settles list
 * identity for the diff callback.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.domain.model.UxProductOptionDetail
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

sealed class ReviewUIModel(val layoutResId: Int) : StringResourceItem(layoutResId), ItemDiffCallback.DiffItem {

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        // Two rows of the same review kind are the same item when their review ids match, even if
        // index, photos or column count differ; a best row and an abuse row for one id fall
        // through to the parent check.
        return if (this is BestReviewUIModel && other is BestReviewUIModel) {
            review.id == other.review.id
        } else if (this is BestReviewAbuseUIModel && other is BestReviewAbuseUIModel) {
            review.id == other.review.id
        } else {
            super.areItemsTheSame(other)
        }
    }

    data class BestReviewUIModel(
        val review: UxReview,
        val attachmentList: List<ReviewPhotoListItem.BestReviewPhotoListUIModel>?,
        val index: Int,
        val columnCount: Float,
        val optionValueList: List<String>?
    ) : ReviewUIModel(R.layout.best_review_carousel_item) {
        /**
         * Only the option flag, option details and fulfillment badge are carried over, so
         * attribute and body text flags are not part of this result.
         */
        fun toOptionInfo() = ReviewOptionInfoUIModel(
            hasOption = review.hasOption,
            optionDetailList = review.productInfo.optionDetailList,
            fulfillmentBadge = review.fulfillmentBadge
        )

        /**
         * True when any one of option, attribute or body text is present, so this can hold even
         * where toOptionInfo reports hasOption as false.
         */
        fun hasOptionInfo() = review.hasOption || review.hasAttribute || review.hasBodyText

        data class ReviewOptionInfoUIModel(
            val hasOption: Boolean,
            val optionDetailList: List<UxProductOptionDetail>?,
            val fulfillmentBadge: UxDisplayBadge?
        ) {
            fun getFulfillmentBadgeText(): String? = fulfillmentBadge?.text
        }
    }

    data class BestReviewAbuseUIModel(
        val review: UxReview,
        val index: Int,
        val columnCount: Float
    ) : ReviewUIModel(R.layout.best_review_carousel_abuse_item)

    data class MoreUIModel(
        val productId: String
    ) : ReviewUIModel(R.layout.best_review_carousel_more_item)
}
