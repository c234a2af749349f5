/*
 * Holds one goods card from a component response as an immutable value, with no logic beyond what
 * a Kotlin data class generates. Each property overrides a member of BaseUxGoodsResponse or
 * UxComponentResponse, so code typed against either interface can read this card without knowing
 * the concrete class. Most fields default to null or have nullable types. That lets a card be
 * built from sparse data, so readers must handle absent titles, images, badges, emblems, review
 * figures and shop details.
 */
package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxCatalogProductCategory
import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.component.domain.model.UxFluctuation
import com.dordedor.zigzag.component.domain.model.UxGoodsCardColorChip
import com.dordedor.zigzag.component.domain.model.UxGoodsCardEmblem
import com.dordedor.zigzag.component.domain.model.UxGoodsCardFomo
import com.dordedor.zigzag.component.domain.model.UxGoodsCardNudge
import com.dordedor.zigzag.component.domain.model.UxGoodsCardShopInfo
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * The constructor requires non-null values for type, browsingType, shopId, finalPrice,
 * finalPriceWithCurrency, isZonly, isBrand, isSavedProduct, sellableStatus and isExclusive.
 * titleLineNumber and footNote accept null but have no default, so every caller must pass them,
 * even if only as null. The generated equals and hashCode use every constructor property,
 * including lists and log, so two cards that differ only in position compare unequal. To change
 * one field, use copy: for example, copy(isSavedProduct = true) keeps all other values unchanged.
 */
data class UxItemGoodsResponse(
    override val type: UxItemType,
    override val browsingType: BrowsingType,
    override val shopId: String,
    override val shopName: String? = null,
    override val catalogProductId: String? = null,

    override val position: Int? = null,
    override val imageUrl: String? = null,
    override val webpImageUrl: String? = null,
    override val jpegImageUrl: String? = null,
    override val productUrl: String? = null,
    override val title: String? = null,
    override val finalPrice: Int,
    override val finalPriceWithCurrency: PriceWithCurrency,
    override val discountRate: Int? = null,
    override val isZonly: Boolean,
    override val isBrand: Boolean,
    override val freeShipping: Boolean? = null,
    override val similarSearch: Boolean? = null,
    override val zpay: Boolean? = null,
    override val columnCount: Int? = null,
    override val ranking: Int? = null,
    override val log: String? = null,
    override val isSavedProduct: Boolean,
    override val imageRatio: Float? = null,
    override val reviewCount: String? = null,
    override val reviewScore: Float? = null,
    override val predicatedReviewScore: Float? = null,
    override val sellableStatus: SellableStatus,
    override val displayReviewCount: String? = null,
    override val oneDayDelivery: UxCommonText? = null,

    override val isExclusive: Boolean,
    override val badgeList: List<UxDisplayBadge>? = null,
    override val fomo: UxGoodsCardFomo? = null,
    override val brandNameBadgeList: List<UxDisplayBadge>? = null,
    override val metadataEmblemBadgeList: List<UxDisplayBadge>? = null,
    override val thumbnailEmblemBadgeList: List<UxDisplayBadge>? = null,
    override val thumbnailNudgeBadgeList: List<UxDisplayBadge>? = null,
    override val thumbnailEmblemList: List<UxGoodsCardEmblem>? = null,
    override val metadataEmblemList: List<UxGoodsCardEmblem>? = null,
    override val thumbnailNudge: UxGoodsCardNudge? = null,
    override val ubl: UxUbl? = null,

    override val performanceMeasurement: String? = null,
    override val titleLineNumber: Int?,
    override val rankingFluctuation: UxFluctuation? = null,
    override val colorOptionList: List<UxGoodsCardColorChip>? = null,
    override val hasRecommendItem: Boolean? = null,
    override val shop: UxGoodsCardShopInfo? = null,
    override val couponBadgeComponentList: List<UxBadgeComponentResponse>? = null,
    override val managedCategoryList: List<UxCatalogProductCategory>? = null,

    override val cardItemStyle: String? = null,
    override val isEnabledNotMyTasty: Boolean? = null,
    override val footNote: UxFootNoteResponse?,
    override val colorOptionRemainCount: Int? = null
) : BaseUxGoodsResponse, UxComponentResponse
