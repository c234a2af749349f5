/*
 * Defines the shared shape of goods responses and turns any of them into a UxGoodsCard for
 * display. Implementers supply only the properties. The default convertToUxGoodsCard first packs
 * core product data into a GoodsModel, then wraps it with ranking, review, badge, emblem and
 * logging fields into the card. Optional arguments let a caller override shop id, sellable status
 * and column count. Nullable response fields fall back to empty strings, zero or false where
 * GoodsModel needs a value. No state is kept, so the conversion can be called any number of times.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.data.model.UxBadgeComponentResponse
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.component.domain.model.UxCatalogProductCategory
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.component.domain.model.UxGoodsCardShopInfo
import com.dordedor.zigzag.component.domain.model.UxFluctuation
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxGoodsCardColorChip
import com.dordedor.zigzag.component.domain.model.UxGoodsCardEmblem
import com.dordedor.zigzag.component.domain.model.UxGoodsCardFomo
import com.dordedor.zigzag.component.domain.model.UxGoodsCardNudge
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.util.FloatUtils

/**
 * Only fields passed in convertToUxGoodsCard reach the card, so a new property needs a matching
 * argument there to show up.
 */
interface BaseUxGoodsResponse {
    // model 에 보관.
    val browsingType: BrowsingType
    /**
     * Non-null and copied straight into GoodsModel with no fallback.
     */
    val finalPrice: Int
    val finalPriceWithCurrency: PriceWithCurrency
    /**
     * Default shop id; a non-null shopId argument to convertToUxGoodsCard replaces it.
     */
    val shopId: String
    /**
     * Replaced by the sellableStatus argument when the caller passes one.
     */
    val sellableStatus: SellableStatus
    /**
     * Passed through as null if absent, unlike title and productUrl, which become empty strings.
     */
    val shopProductNo: String?
    val catalogProductId: String?
    val title: String?
    val productUrl: String?
    val imageUrl: String?
    val webpImageUrl: String?
    val jpegImageUrl: String?
    val discountRate: Int?
    val isZonly: Boolean
    val isBrand: Boolean
    /**
     * Null counts as false in the goods model, as does a null similarSearch.
     */
    val freeShipping: Boolean?
    val similarSearch: Boolean?
    val isSavedProduct: Boolean
    /**
     * Goes into GoodsModel; the separate shop object only supplies deleteAction to the card.
     */
    val shopName: String?

    val ranking: Int?
    val log: String?
    val reviewCount: String?
    val displayReviewCount: String?
    val reviewScore: Float?
    val predicatedReviewScore: Float?
    val zpay: Boolean?
    val oneDayDelivery: UxCommonText?
    val isExclusive: Boolean
    val isAd: Boolean
    /**
     * Forwarded unchanged, like the badge and emblem lists; only couponBadgeComponentList is
     * converted.
     */
    val fomo: UxGoodsCardFomo?
    val thumbnailNudge: UxGoodsCardNudge?
    val badgeList: List<UxDisplayBadge>?
    val couponBadgeComponentList: List<UxBadgeComponentResponse>?
    val brandNameBadgeList: List<UxDisplayBadge>?
    val metadataEmblemBadgeList: List<UxDisplayBadge>?
    val thumbnailEmblemBadgeList: List<UxDisplayBadge>?
    val thumbnailNudgeBadgeList: List<UxDisplayBadge>?
    val metadataEmblemList: List<UxGoodsCardEmblem>?
    val thumbnailEmblemList: List<UxGoodsCardEmblem>?

    val aid: String?
    val imageRatio: Float?
    val shop: UxGoodsCardShopInfo?

    val cardItemStyle: String?
    val managedCategoryList: List<UxCatalogProductCategory>?
    val isEnabledNotMyTasty: Boolean?

    val colorOptionList: List<UxGoodsCardColorChip>?
    val hasRecommendItem: Boolean?
    val ubl: UxUbl?
    val performanceMeasurement: String?
    val titleLineNumber: Int?
    val rankingFluctuation: UxFluctuation?
    val columnCount: Int?

    // base methods.
    fun convertToUxGoodsCard(
        includeExclusive: Boolean? = null,
        shopId: String? = null,
        sellableStatus: SellableStatus? = null,
        columnCount: Int? = null,
    ): UxGoodsCard {
        // Arguments win over properties. With shopId "s1" on the response and
        // convertToUxGoodsCard(shopId = "s2"), the model gets "s2". A null title gives name "" and
        // a null discountRate gives 0. discountInfo is always null here.
        val goodsModel = GoodsModel(
            browsingType = this.browsingType,
            shopId = shopId ?: this.shopId,
            shopProductNo = this.shopProductNo,
            catalogProductId = this.catalogProductId,
            name = this.title ?: "",
            url = this.productUrl ?: "",
            image = this.imageUrl,
            webpImage = this.webpImageUrl,
            jpegImage = this.jpegImageUrl,
            finalPrice = this.finalPrice,
            finalPriceWithCurrency = this.finalPriceWithCurrency,
            discountRate = this.discountRate ?: 0,
            isZonly = this.isZonly,
            isBrand = this.isBrand,
            discountInfo = null,
            isFreeShipping = this.freeShipping ?: false,
            similarSearch = this.similarSearch ?: false,
            isSavedProduct = this.isSavedProduct,
            shopName = this.shopName,
            sellableStatus = sellableStatus ?: this.sellableStatus,
        )
        // mapNotNull drops components whose conversion returns null; a null list stays null rather
        // than becoming empty.
        val couponBadgeComponentList = this.couponBadgeComponentList?.mapNotNull { it.convertUxBadgeComponent() }
        // columnCount follows the same override rule. imageRatio passes through
        // FloatUtils.nullIfNearZero, the review count shown is displayReviewCount, and
        // deleteAction is null when shop is null.
        return UxGoodsCard(
            goods = goodsModel,
            columnCount = columnCount ?: this.columnCount,
            ranking = this.ranking,
            log = this.log,
            aid = this.aid,
            imageRatio = this.imageRatio?.let(FloatUtils::nullIfNearZero),
            reviewCount = this.displayReviewCount,
            reviewScore = this.reviewScore,
            predicatedReviewScore = this.predicatedReviewScore,
            oneDayDelivery = this.oneDayDelivery,
            // exclusivity is only reported when the caller asks for it
            isExclusive = if (includeExclusive == true) this.isExclusive else null,
            fomo = this.fomo,
            brandNameBadgeList = this.brandNameBadgeList,
            metadataEmblemBadgeList = this.metadataEmblemBadgeList,
            thumbnailEmblemBadgeList = this.thumbnailEmblemBadgeList,
            thumbnailNudgeBadgeList = this.thumbnailNudgeBadgeList,
            metadataEmblemList = this.metadataEmblemList,
            thumbnailEmblemList = this.thumbnailEmblemList,
            thumbnailNudge = this.thumbnailNudge,
            badgeList = this.badgeList,
            couponBadgeComponentList = couponBadgeComponentList,
            ubl = this.ubl,
            performanceMeasurement = this.performanceMeasurement,
            titleLineNumber = this.titleLineNumber,
            rankingFluctuation = this.rankingFluctuation,
            colorOptionList = this.colorOptionList,
            hasRecommendItem = this.hasRecommendItem,
            deleteAction = this.shop?.deleteAction,
            managedCategoryList = this.managedCategoryList,
            cardItemStyle = this.cardItemStyle,
            isEnabledNotMyTasty = this.isEnabledNotMyTasty,
        )
    }
}
