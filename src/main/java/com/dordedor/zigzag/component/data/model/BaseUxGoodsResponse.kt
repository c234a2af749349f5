/*
 * Declares the values a goods-card response exposes, and maps them through a default method into a
 * UxGoodsCard that wraps a GoodsModel. Implementers supply only the values. The conversion
 * replaces missing title and URL with empty strings, a missing discount with zero, and missing
 * shipping and similar-search flags with false. Callers may override the shop id, sellable status
 * and column count. Coupon badges and the foot note are converted to their domain forms, and many
 * other fields pass to the card as they are.
 */
package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxCatalogProductCategory
import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.component.domain.model.UxFluctuation
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxGoodsCardColorChip
import com.dordedor.zigzag.component.domain.model.UxGoodsCardEmblem
import com.dordedor.zigzag.component.domain.model.UxGoodsCardFomo
import com.dordedor.zigzag.component.domain.model.UxGoodsCardNudge
import com.dordedor.zigzag.component.domain.model.UxGoodsCardShopInfo
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.util.FloatUtils

interface BaseUxGoodsResponse {
    val browsingType: BrowsingType
    val isZonly: Boolean
    val isBrand: Boolean
    /**
     * Nullable and passed to GoodsModel unchanged.
     */
    val catalogProductId: String?
    val shopId: String
    /**
     * Passed to GoodsModel as is, so a card may carry a null shop name.
     */
    val shopName: String?
    val shop: UxGoodsCardShopInfo?
    val title: String?
    val log: String?
    val productUrl: String?
    val imageRatio: Float?
    val displayReviewCount: String?
    val reviewCount: String?
    val reviewScore: Float?
    val predicatedReviewScore: Float?
    val badgeList: List<UxDisplayBadge>?
    val couponBadgeComponentList: List<UxBadgeComponentResponse>?
    val brandNameBadgeList: List<UxDisplayBadge>?
    val thumbnailEmblemBadgeList: List<UxDisplayBadge>?
    val thumbnailEmblemList: List<UxGoodsCardEmblem>?
    val thumbnailNudge: UxGoodsCardNudge?
    val thumbnailNudgeBadgeList: List<UxDisplayBadge>?
    val metadataEmblemBadgeList: List<UxDisplayBadge>?
    val metadataEmblemList: List<UxGoodsCardEmblem>?
    val webpImageUrl: String?
    val jpegImageUrl: String?
    val imageUrl: String?
    val columnCount: Int?
    val isExclusive: Boolean
    /**
     * Copied into GoodsModel, not onto the card itself.
     */
    val isSavedProduct: Boolean
    val finalPrice: Int
    val finalPriceWithCurrency: PriceWithCurrency
    /**
     * A null rate becomes 0 in GoodsModel.
     */
    val discountRate: Int?
    val ranking: Int?
    val ubl: UxUbl?
    val performanceMeasurement: String?
    val zpay: Boolean?
    val freeShipping: Boolean?
    val similarSearch: Boolean?
    val oneDayDelivery: UxCommonText?
    val fomo: UxGoodsCardFomo?
    val titleLineNumber: Int?
    val rankingFluctuation: UxFluctuation?
    val colorOptionList: List<UxGoodsCardColorChip>?
    val colorOptionRemainCount: Int?
    val hasRecommendItem: Boolean?
    val managedCategoryList: List<UxCatalogProductCategory>?
    val cardItemStyle: String?
    val isEnabledNotMyTasty: Boolean?
    val footNote: UxFootNoteResponse?
    val sellableStatus: SellableStatus

    /**
     * Each override, when non-null, wins over the response's own value. Example:
     * columnCountOverride 2 with columnCount 3 gives 2, and a null override gives 3. exclusiveOnly
     * instead decides whether isExclusive is shown at all.
     */
    fun convertToUxGoodsCard(
        exclusiveOnly: Boolean? = null,
        shopIdOverride: String? = null,
        sellableStatusOverride: SellableStatus? = null,
        columnCountOverride: Int? = null
    ): UxGoodsCard {
        // The card's reviewCount is filled from displayReviewCount, and discountInfo is always
        // null. Coupon badges whose conversion yields null are dropped by mapNotNull. deleteAction
        // is null when shop is null. imageRatio goes through FloatUtils.nullIfNearZero only when
        // it is non-null.
        return UxGoodsCard(
            goods = GoodsModel(
                browsingType = browsingType,
                shopId = shopIdOverride ?: shopId,
                catalogProductId = catalogProductId,
                name = title ?: "",
                url = productUrl ?: "",
                image = imageUrl,
                webpImage = webpImageUrl,
                jpegImage = jpegImageUrl,
                finalPrice = finalPrice,
                finalPriceWithCurrency = finalPriceWithCurrency,
                discountRate = discountRate ?: 0,
                isZonly = isZonly,
                isBrand = isBrand,
                discountInfo = null,
                isFreeShipping = freeShipping ?: false,
                similarSearch = similarSearch ?: false,
                isSavedProduct = isSavedProduct,
                shopName = shopName,
                sellableStatus = sellableStatusOverride ?: sellableStatus
            ),
            columnCount = columnCountOverride ?: columnCount,
            ranking = ranking,
            log = log,
            imageRatio = imageRatio?.let(FloatUtils::nullIfNearZero),
            reviewCount = displayReviewCount,
            reviewScore = reviewScore,
            predicatedReviewScore = predicatedReviewScore,
            oneDayDelivery = oneDayDelivery,
            isExclusive = if (exclusiveOnly == true) {
                // Only an explicit true exposes the flag.
                isExclusive
            } else {
                // Both a null and a false exclusiveOnly leave the card's isExclusive null, not
                // false.
                null
            },
            fomo = fomo,
            brandNameBadgeList = brandNameBadgeList,
            metadataEmblemBadgeList = metadataEmblemBadgeList,
            thumbnailEmblemBadgeList = thumbnailEmblemBadgeList,
            thumbnailNudgeBadgeList = thumbnailNudgeBadgeList,
            metadataEmblemList = metadataEmblemList,
            thumbnailEmblemList = thumbnailEmblemList,
            thumbnailNudge = thumbnailNudge,
            badgeList = badgeList,
            couponBadgeComponentList = couponBadgeComponentList?.mapNotNull { it.convertUxBadgeComponent() },
            ubl = ubl,
            performanceMeasurement = performanceMeasurement,
            titleLineNumber = titleLineNumber,
            rankingFluctuation = rankingFluctuation,
            colorOptionList = colorOptionList,
            colorOptionRemainCount = colorOptionRemainCount,
            hasRecommendItem = hasRecommendItem,
            managedCategoryList = managedCategoryList,
            deleteAction = shop?.deleteAction,
            cardItemStyle = cardItemStyle,
            isEnabledNotMyTasty = isEnabledNotMyTasty,
            footNote = footNote?.toDomain()
        )
    }
}
