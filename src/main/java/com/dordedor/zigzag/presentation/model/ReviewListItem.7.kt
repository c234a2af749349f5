package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewProfile
import com.dordedor.zigzag.extension.uxCommonImageUrlToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.util.convertReviewProductInfoWithBadges
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.logger.ks_log.LogExtraKey

/**
 * Each subtype fixes its own layout resource through this constructor argument.
 */
sealed class ReviewListItem(
    @get:LayoutRes val layoutRes: Int
) : ListItemModel {
    sealed interface ReviewListItemMarker

    companion object {
        const val COLLAPSED_LINE_COUNT = 4
        const val MAX_LINES = 3
        const val EXPANDED_LINE_COUNT = 4
        const val MAX_COUNT = 99999
        const val DEFAULT_SPAN_COUNT = 4
    }

    /**
     * A singleton, so every see-more entry is the same instance and compares equal.
     */
    object SeeMoreItem : ReviewListItem(R.layout.review_list_see_more_item)
    data class ReviewProfileUIModel(
        val profile: UxReviewProfile,
        val reviewerRankingBadge: TextElement? = null,
        val reviewerRankingIcon: ImageFoundation? = null,
        val rankingGuideUrl: String?,
    ) : ReviewListItem(R.layout.review_list_profile_item) {
        data class RankingInfoTap(
            val profile: UxReviewProfile,
            val guideUrl: String
        )

        data class SettingTap(
            val profile: UxReviewProfile
        )

        val hasRankingBadge: Boolean
            get() = reviewerRankingBadge != null
        /**
         * A guide URL without a ranking badge does not count as a guide, so the guide entry
         * depends on both.
         */
        val hasRankingGuide: Boolean
            get() = hasRankingBadge && rankingGuideUrl != null

        companion object {
            /**
             * Badge text and icon are converted independently, so either can be null while the
             * other is set.
             */
            fun fromProfile(profile: UxReviewProfile, guideUrl: String?): ReviewProfileUIModel {
                return ReviewProfileUIModel(
                    profile = profile,
                    reviewerRankingBadge = profile.rankingTier.badge.text?.text?.uxCommonTextToTextElement(),
                    reviewerRankingIcon = profile.rankingTier.badge.iconUrl?.uxCommonImageUrlToImageFoundation(),
                    rankingGuideUrl = guideUrl
                )
            }
        }

        fun toRankingInfoTap(): RankingInfoTap {
            // A null guide URL is passed on as an empty string, never null; check hasRankingGuide
            // before opening it.
            return RankingInfoTap(profile, rankingGuideUrl ?: "")
        }

        fun toSettingTap(): SettingTap {
            return SettingTap(this.profile)
        }
    }

    data class ReviewProductUIModel(
        override val data: ProductCard2,
        override val goodsPosition: Int,
        override val reviewId: String,
        override val reviewerId: String?,
        override val productIdentifier: ProductIdentifier,
        override val productUrl: String,
        override val browsingType: BrowsingType,
        override val logExtraData: HashMap<LogExtraKey, Any>? = null,
        override val isVisibleDivider: Boolean = true,
    ) : ReviewListItem(R.layout.review_horizontal_product_card), ProductCardModel {

        companion object {
            /**
             * logExtraData stays null and isVisibleDivider stays true here, since only their
             * defaults apply.
             */
            fun fromReview(goodsPosition: Int, review: UxReview): ReviewProductUIModel {
                return ReviewProductUIModel(
                    data = review.productInfo.convertReviewProductInfoWithBadges(),
                    goodsPosition = goodsPosition,
                    reviewId = review.id,
                    reviewerId = review.reviewer.reviewerId,
                    productIdentifier = review.productIdentifier,
                    productUrl = review.productInfo.pdpLandingUrl,
                    browsingType = review.productInfo.browsingType,
                )
            }
        }
    }

    /**
     * Plain classes, not objects or data classes, so two divider instances are never equal and
     * compare by identity only.
     */
    class Divider1Item : ReviewListItem(R.layout.review_list_item_divider_1)
    class Divider2SurfaceItem : ReviewListItem(R.layout.review_list_item_divider_2_surface)
}
