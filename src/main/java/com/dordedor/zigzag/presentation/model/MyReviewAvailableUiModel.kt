/*
 * Models the rows of the list of reviewable purchases as a sealed hierarchy, and each subtype
 * passes to the base class the layout resource its row inflates. Order-item rows take their texts,
 * benefit flags and display ratio from the review state and the order item's create info. They
 * hand rating and continue-writing actions to small state objects. Ranking benefit groups are
 * built from a boost list, with each entry's text and image run through extension converters. Diff
 * identity compares order item numbers for order-item rows and titles for ranking benefit items;
 * any other pairing goes to the DiffItem default.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ReviewBenefit
import com.dordedor.zigzag.domain.model.UxBackgroundCommonText
import com.dordedor.zigzag.domain.model.UxReviewableOrderItemList
import com.dordedor.zigzag.domain.model.UxReviewerProfileRankingBenefitBoostList
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonImageUrlToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback.DiffItem
import com.dordedor.zigzag.presentation.ui.review.my_review.available.ReviewState
import com.dordedor.zigzag.presentation.util.ResourceUtils

sealed class MyReviewAvailableUiModel(@LayoutRes val layoutRes: Int) : DiffItem {
    /**
     * Only a pair of order-item rows gets a custom identity. An equal orderItemNumber means the
     * same item even when state, rating or badges differ. Any other pairing, including rows of two
     * different subtypes, uses the interface default.
     */
    override fun areItemsTheSame(other: DiffItem): Boolean {
        if (this is ReviewableOrderItemUiModel && other is ReviewableOrderItemUiModel) {
            return data.orderItem.orderItemNumber == other.data.orderItem.orderItemNumber
        }
        return super.areItemsTheSame(other)
    }

    data class ReviewableOrderItemUiModel(
        val badgeList: List<BadgeElement>?,
        val data: UxReviewableOrderItemList.UxReviewableOrderItem,
        val state: ReviewState,
        val productCard: ProductCardModel,
        val rating: Int,
        val isReviewExperienceGroup: Boolean,
        val isContinuedOrderNumber: Boolean,
        val isUpdatingQuickReview: Boolean = false,
    ) : MyReviewAvailableUiModel(R.layout.my_review_available_order_item) {
        private val maximumPoint: Int get() = data.reviewCreateInfo.maximumPoint
        private val maximumMileage: Int get() = data.reviewCreateInfo.maximumMileage
        val dateDeadlineText: TextElement? get() = data.reviewCreateInfo.dateDeadlineText

        /**
         * Complete shows the text for the stored Int rating, NotQuickReview shows an empty title,
         * and Normal shows the rating-input prompt string.
         */
        fun getRatingTitle(): String = when (state) {
            is ReviewState.Complete -> ResourceUtils.getRatingText(rating)
            is ReviewState.NotQuickReview -> ""
            is ReviewState.Normal -> ResourceUtils.resourceProvider.getString(R.string.review_writing_input_rating_title)
        }
        fun getRatingColor(): Int = R.color.purple_500
        fun getCreateDescription(): String? = data.reviewCreateInfo.createUiInfo?.description
        /**
         * A NotQuickReview state carries its own button title, and every other state uses the
         * generic continue-writing string.
         */
        val writingButtonTitle: String
            get() = when (state) {
                is ReviewState.NotQuickReview -> state.title
                else -> ResourceUtils.resourceProvider.getString(R.string.continue_writing)
            }
        /**
         * A pending row is scaled to reducedRatio, so it gets 0.75 instead of 1.
         */
        val ratio: Float get() = if (isReviewPending) reducedRatio else 1f

        /**
         * Bundles the order item and the quick-review flag with a Float rating for the rating
         * handler. This is separate from the Int rating property the row itself displays.
         */
        fun withRating(rating: Float) = ReviewableOrderItemState.Rating(data, rating, isUpdatingQuickReview)
        fun toContinueWriting() = ReviewableOrderItemState.ContinueWriting(data, writingButtonTitle, isUpdatingQuickReview)
        val reviewBenefit: ReviewBenefit get() = ReviewBenefit(maximumMileage, maximumPoint)
        val isWritable: Boolean get() = state.isNormal()
        /**
         * A row is pending when a quick review is being updated or when state.isNormal() is false.
         * For example, a non-Normal state with isUpdatingQuickReview false is still pending.
         */
        val isReviewPending: Boolean get() = isUpdatingQuickReview || !state.isNormal()
        /**
         * A pending row outside the experience group is discounted. A continued order number is
         * discounted whatever the state.
         */
        val isPointDiscounted: Boolean get() = (isReviewPending && !isReviewExperienceGroup) || isContinuedOrderNumber
        /**
         * There must be at least one positive maximum and the row must be pending. For example,
         * mileage 0 and point 500 on a Normal row that is not updating gives false, because that
         * row is not pending.
         */
        val hasBenefit: Boolean get() = (maximumMileage > 0 || maximumPoint > 0) && isReviewPending
        val hasDescription: Boolean get() = data.reviewCreateInfo.createUiInfo?.description.isNullOrEmpty().not()
        val isReviewCompleted: Boolean get() = state.isNormalOrComplete()
        val hasBadges: Boolean get() = badgeList.isNullOrEmpty().not()

        /**
         * Matches on orderItemNumber, the same key areItemsTheSame uses for row identity.
         */
        fun isSameOrderItem(orderItemNumber: String): Boolean {
            return data.orderItem.orderItemNumber == orderItemNumber
        }

        sealed class ReviewableOrderItemState {
            data class Rating(
                val data: UxReviewableOrderItemList.UxReviewableOrderItem,
                val rating: Float,
                val isUpdatingQuickReview: Boolean
            ) : ReviewableOrderItemState() {
                /**
                 * Only the point maximum is checked here; the mileage maximum plays no part in
                 * this flag.
                 */
                val hasMaximumPoint: Boolean get() = data.reviewCreateInfo.maximumPoint > 0
            }

            data class ContinueWriting(
                val data: UxReviewableOrderItemList.UxReviewableOrderItem,
                val writingButtonTitle: String,
                val isUpdatingQuickReview: Boolean,
            ) : ReviewableOrderItemState()
        }
    }

    data class ExpectedRewardUiModel(
        val expectedReward: UxBackgroundCommonText,
    ) : MyReviewAvailableUiModel(R.layout.my_review_available_expected_reward_item) {
        val rewardText: TextElement get() = expectedReward.text.uxCommonTextToTextElement()

        /**
         * Is null whenever the source background color is null.
         */
        val backgroundColor: ColorFoundation?
            get() = expectedReward.backgroundColor?.uxCommonColorToColorFoundation()
    }

    data class RankingBenefitGroupUiModel(
        val headerTitle: TextElement,
        val items: List<RankingBenefitItem>,
        val ubl: UxUbl?
    ) : MyReviewAvailableUiModel(R.layout.my_review_available_ranking_benefit_group_item) {
        companion object {
            /**
             * Converts the header and each boost entry one to one and keeps their order, so an
             * empty itemList gives a group with no items. The group keeps the list's ubl, and each
             * item keeps its own entry's ubl.
             */
            fun fromBoostList(item: UxReviewerProfileRankingBenefitBoostList): RankingBenefitGroupUiModel {
                val headerTitle = item.title.uxCommonTextToTextElement()
                val items =
                    item.itemList.map { uxBenefitBoost ->
                        RankingBenefitItem(
                            thumbnailUrl = uxBenefitBoost.thumbnailUrl.uxCommonImageUrlToImageFoundation(),
                            title = uxBenefitBoost.title.uxCommonTextToTextElement(),
                            subTitle = uxBenefitBoost.subTitle.uxCommonTextToTextElement(),
                            landingUrl = uxBenefitBoost.landingUrl,
                            ubl = uxBenefitBoost.ubl
                        )
                    }
                return RankingBenefitGroupUiModel(headerTitle, items, item.ubl)
            }
        }

        data class RankingBenefitItem(
            val thumbnailUrl: ImageFoundation,
            val title: TextElement,
            val subTitle: TextElement,
            val landingUrl: String,
            val ubl: UxUbl?,
        ): DiffItem {
            /**
             * Items with equal title elements count as the same item, even if their landing URLs
             * or thumbnails differ.
             */
            override fun areItemsTheSame(other: DiffItem): Boolean {
                return other is RankingBenefitItem && this.title == other.title
            }
        }
    }

    data class ErrorTypeUiModel(val errorType: ErrorType) : MyReviewAvailableUiModel(R.layout.my_review_available_empty_state_item) {
        /**
         * Replaces the generated data-class string with a fixed label around errorType.
         */
        override fun toString(): String {
            return "ErrorTypeUIModel(errorType=$errorType)"
        }
    }

    companion object {
        /**
         * The scale that ratio applies to pending order-item rows.
         */
        const val reducedRatio = 0.75f
    }
}
