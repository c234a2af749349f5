/*
 * Maps review and reviewable order-item domain objects to a horizontal product card model for list
 * display. Callers use the companion factories. Each one converts the item's product info into a
 * ProductCard2 through the presentation util converters, then sets shop, product, landing-url and
 * browsing-type data beside it. Only the two review factories set reviewId, and every factory
 * leaves reviewerId and logExtraData null.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewCreatedReviewableOrderItem
import com.dordedor.zigzag.domain.model.UxReviewableOrderItem
import com.dordedor.zigzag.domain.model.UxReviewableOrderItemList
import com.dordedor.zigzag.presentation.util.convertReviewProductInfo
import com.dordedor.zigzag.presentation.util.convertReviewProductInfoWithBadges
import com.dordedor.zigzag.presentation.util.convertReviewableProductInfo
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.logger.ks_log.LogExtraKey

/**
 * The fields override ProductCardModel. goodsPosition and isVisibleDivider keep their defaults of
 * 0 and false unless the factory used takes them as arguments.
 */
data class SimpleReviewHorizontalProductCard(
    override val data: ProductCard2,
    override val reviewId: String?,
    override val reviewerId: String?,
    override val productIdentifier: ProductIdentifier,
    override val productUrl: String,
    override val browsingType: BrowsingType,
    override val goodsPosition: Int = 0,
    override val logExtraData: HashMap<LogExtraKey, Any>? = null,
    override val isVisibleDivider: Boolean = false,
) : ProductCardModel {

    /**
     * The factories differ in their source type and in how a badge reaches the card: as a single
     * rank, as a list, or not at all.
     */
    companion object {
        /**
         * Mappers
         */
        fun fromReview(
            item: UxReview,
            withBadge: Boolean = false
        ): SimpleReviewHorizontalProductCard {
            // The seller-event badge is kept only when withBadge is true; when withBadge is false
            // or there is no reward info, rank is null.
            val badge = item.sellerEventRewardInfo?.badge.takeIf { withBadge }

            // Builds the identifier from the review's shopId and productId fields, while
            // fromReviewWithBadge uses item.productIdentifier directly.
            return SimpleReviewHorizontalProductCard(
                data = item.productInfo.convertReviewProductInfo(
                    rank = badge
                ),
                reviewId = item.id,
                reviewerId = null,
                productIdentifier = ProductIdentifier(
                    shopId = item.shopId,
                    catalogProductId = item.productId
                ),
                productUrl = item.productInfo.pdpLandingUrl,
                browsingType = item.productInfo.browsingType
            )
        }

        fun fromReviewWithBadge(
            item: com.dordedor.zigzag.domain.model.UxReview,
            withBadge: Boolean = false,
            isVisibleDivider: Boolean = false
        ): SimpleReviewHorizontalProductCard {
            // A present badge is wrapped in a one-element list; when withBadge is false or the
            // badge is missing, badges is null rather than an empty list.
            val badges = item.sellerEventRewardInfo?.badge.takeIf { withBadge }?.let { listOf(it) }

            // Passes goodsPosition and logExtraData explicitly at their default values, so only
            // isVisibleDivider can differ from the defaults.
            return SimpleReviewHorizontalProductCard(
                data = item.productInfo.convertReviewProductInfoWithBadges(
                    badges = badges
                ),
                reviewId = item.id,
                reviewerId = null,
                productIdentifier = item.productIdentifier,
                productUrl = item.productInfo.pdpLandingUrl,
                browsingType = item.productInfo.browsingType,
                goodsPosition = 0,
                logExtraData = null,
                isVisibleDivider = isVisibleDivider
            )
        }

        fun fromCreatedReviewableOrderItem(
            item: UxReviewCreatedReviewableOrderItem,
            goodsPosition: Int = 0,
            isVisibleDivider: Boolean = false,
        ): SimpleReviewHorizontalProductCard {
            // Only the converted product info and its id come from the item; shop id and product
            // url are empty strings, and browsing type is fixed to NORMAL.
            return SimpleReviewHorizontalProductCard(
                data = item.productInfo.convertReviewableProductInfo(),
                reviewId = null,
                reviewerId = null,
                productIdentifier = ProductIdentifier(
                    shopId = "",
                    catalogProductId = item.productInfo.id
                ),
                productUrl = "",
                browsingType = BrowsingType.NORMAL,
                goodsPosition = goodsPosition,
                isVisibleDivider = isVisibleDivider
            )
        }

        fun fromReviewableOrderItem(
            item: UxReviewableOrderItem,
            goodsPosition: Int = 0,
            isVisibleDivider: Boolean = false,
        ): SimpleReviewHorizontalProductCard {
            // Reads every value from the nested orderItem and converts its product info without
            // passing badges.
            return SimpleReviewHorizontalProductCard(
                data = item.orderItem.productInfo.convertReviewProductInfoWithBadges(),
                reviewId = null,
                reviewerId = null,
                productIdentifier = ProductIdentifier(
                    shopId = item.orderItem.shopId,
                    catalogProductId = item.orderItem.productId
                ),
                productUrl = item.orderItem.productInfo.pdpLandingUrl,
                browsingType = item.orderItem.productInfo.browsingType,
                goodsPosition = goodsPosition,
                isVisibleDivider = isVisibleDivider
            )
        }

        /**
         * Maps the list's nested item type with the same field choices as fromReviewableOrderItem.
         */
        fun fromReviewableOrderItemList(
            item: UxReviewableOrderItemList.UxReviewableOrderItem,
            goodsPosition: Int = 0,
            isVisibleDivider: Boolean = false,
        ): SimpleReviewHorizontalProductCard {
            return SimpleReviewHorizontalProductCard(
                data = item.orderItem.productInfo.convertReviewProductInfoWithBadges(),
                reviewId = null,
                reviewerId = null,
                productIdentifier = ProductIdentifier(
                    shopId = item.orderItem.shopId,
                    catalogProductId = item.orderItem.productId
                ),
                productUrl = item.orderItem.productInfo.pdpLandingUrl,
                browsingType = item.orderItem.productInfo.browsingType,
                goodsPosition = goodsPosition,
                isVisibleDivider = isVisibleDivider
            )
        }
    }
}
