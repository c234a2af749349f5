package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBanner

/**
 * Each subtype passes its own layout resource, so every kind of row names the layout it is drawn
 * with.
 */
sealed class ReviewListItem(@LayoutRes layoutResId: Int) : ListItemModel {

    companion object {
        const val MAX_COUNT: Int = 99999
    }

    interface ReviewListItemMarker

    object SeeMoreItem : ReviewListItem(R.layout.review_list_see_more_item)

    data class ReviewListHeaderUIModel(
        val isStickyHeaderEnabled: Boolean,
        val reviewSummary: ReviewSummary?,
        val reviewPredictionSummary: ReviewPredictionSummary?,
        val reviewEventSimpleBanner: ReviewSellerEventSimpleBanner?,
        val reviewProductTagSummary: ReviewProductTagSummary,
        val reviewRecommendation: ReviewHeaderUIModel?,
        val reviewPhoto: ReviewPhotoUIModel?,
        val reviewExpectedReward: ReviewExpectedReward?,
        val reviewBestList: BestReviewItem? = null,
        val reviewEventSimpleBannerBelow: ReviewSellerEventSimpleBanner? = null,
    ) : ReviewListItem(R.layout.review_list_item_header), ReviewListItemMarker {

        /**
         * Does nothing when there is no prediction summary.
         */
        fun refreshPredictionSummary() {
            reviewPredictionSummary?.playAnimation()
        }

        fun hasEventSimpleBanner(): Boolean = reviewEventSimpleBanner != null

        fun hasEventSimpleBannerBelow(): Boolean = reviewEventSimpleBannerBelow != null

        fun hasExpectedReward(): Boolean = reviewExpectedReward != null

        fun hasPhoto(): Boolean = reviewPhoto != null

        fun hasPredictionSummary(): Boolean = reviewPredictionSummary != null

        fun hasSummary(): Boolean = reviewSummary != null
    }

    /**
     * A plain class, unlike the data classes here, so two instances with the same title are never
     * equal.
     */
    class EmptyFilter(val title: String) :
        ReviewListItem(R.layout.review_list_item_empty_filter)

    /**
     * Used both as its own row and as the header's reviewPhoto field.
     */
    data class ReviewPhotoUIModel(
        val header: HeaderModel,
        val data: List<ReviewPhotoListItem>
    ) : ReviewListItem(R.layout.review_list_item_photo)
}
