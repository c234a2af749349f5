package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxProductReviewListExpectedReward
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventBanner
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBanner

/**
 * Each subtype fixes the layout it is drawn with, so the layout follows from the item type alone.
 */
sealed class ReviewListItem(@LayoutRes val layoutRes: Int) : ListItemModel {

    companion object {
        const val ITEM_LIMIT = 4
        const val COUNT_LIMIT = 99999
    }

    /**
     * Sealed, so only the banner and expected-reward items here can carry this marker.
     */
    sealed interface ReviewListItemMarker

    /**
     * A plain class, so two dividers are never equal and each counts as a separate list entry.
     */
    class Divider1Item : ReviewListItem(R.layout.review_list_item_divider_1)

    object SeeMoreItem : ReviewListItem(R.layout.review_list_see_more_item)

    data class ReviewEventBannerUIModel(
        val banner: ReviewSellerEventBanner,
    ) : ReviewListItem(R.layout.review_list_item_event_banner), ReviewListItemMarker

    data class ReviewEventSimpleBannerUIModel(val banner: ReviewSellerEventSimpleBanner) :
        ReviewListItem(R.layout.review_list_item_event_simple_banner), ReviewListItemMarker

    data class ReviewExpectedRewardUIModel(
        val text: TextElement?,
        val button: ButtonElement?,
        val ubl: UxUbl?
    ) : ReviewListItem(R.layout.review_list_item_expected_reward), ReviewListItemMarker {

        companion object {
            /**
             * Null text or button stays null instead of failing.
             */
            fun from(model: UxProductReviewListExpectedReward): ReviewExpectedRewardUIModel {
                return ReviewExpectedRewardUIModel(
                    text = model.text?.uxCommonTextToTextElement(),
                    button = model.button?.uxCommonButtonToButtonElement(),
                    ubl = model.ubl
                )
            }
        }

        data class ReviewWritingTap(
            val button: ButtonElement?
        )

        /**
         * Carries only the button, which may be null.
         */
        fun createWritingTap(): ReviewWritingTap {
            return ReviewWritingTap(button)
        }
    }

}
