package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.data.model.UxBadgeComponentResponse
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.component.domain.model.UxCatalogProductCategory
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.component.domain.model.UxGoodsCardShopInfo
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.component.domain.model.UxFluctuation
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxGoodsCardColorChip
import com.dordedor.zigzag.component.domain.model.UxGoodsCardEmblem
import com.dordedor.zigzag.component.domain.model.UxGoodsCardFomo
import com.dordedor.zigzag.component.domain.model.UxGoodsCardNudge

/**
 * [PDPComponentResponse] 유형의 상품 정보 DTO.
 * 같은 데이터를 [UxGoodsCard] 유형으로 매핑하여 사용할 수 있다.
 *
 * @see BaseUxGoodsResponse
 */
data class PDPGoodsCardItemResponse(
    override val type: PDPComponentType,
    override val browsingType: BrowsingType,
    override val shopId: String,
    override val shopProductNo: String? = null,
    override val shopName: String? = null,
    override val catalogProductId: String? = null,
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
    override val aid: String? = null,
    override val isAd: Boolean,
    override val isSavedProduct: Boolean,
    override val imageRatio: Float? = null,
    override val reviewCount: String? = null,
    override val reviewScore: Float? = null,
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
    override val predicatedReviewScore: Float? = null,
) : PDPComponentResponse, BaseUxGoodsResponse
