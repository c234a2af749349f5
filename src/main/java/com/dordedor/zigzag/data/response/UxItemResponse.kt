/*
 * Holds one UX item as a single flat record whose fields span many kinds of content: filter,
 * selection and sorting lists, product cards with prices and discounts, banners, shop rankings,
 * carousels and nested child items. Nothing in the class ties a field to a particular type value,
 * so which fields matter depends on how the item is read. Nested parts come from other response
 * classes plus domain models such as BrowsingType, PriceWithCurrency and ShopRankingVariance.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.BrowsingType
import com.dordedor.zigzag.domain.model.PriceWithCurrency
import com.dordedor.zigzag.domain.model.ShopRankingVariance
import com.dordedor.zigzag.data.response.model.UxMarginResponse

/**
 * As a data class, its equals, hashCode, copy and toString use every constructor property, so two
 * items are equal only when all fields match. Most fields are nullable, but tcId, designType,
 * mainBanner, shopName, height, margin and several others are non-null types, so every instance
 * needs values for them even for item kinds that do not use them. The prefixed fields at the end
 * belong to the multiline ranking carousel and brand tc goods group layouts and are separate from
 * the general mainTitle, log and goodsCarousel fields.
 */
data class UxItemResponse(
    val type: UxItemType?,
    val title: String?,
    val fixed: Boolean?,
    val checkButtonItemList: List<UxItemFilterResponse>?,
    val selectionItemList: List<UxItemFilterResponse>?,
    val sortingItemList: List<UxItemFilterResponse>?,
    val filterItemList: List<UxItemFilterResponse>?,
    val category: UxItemCategoryResponse?,
    val info: UxItemInfoResponse?,
    val aspectRatio: Float?,
    val isAutoRolling: Boolean?,
    val updateInterval: Int?,
    val itemList: List<UxItemChildResponse>?,
    val text: String?,
    val subText: String?,

    val id: String?,
    val uuid: String?,
    val browsingType: BrowsingType?,
    val shopId: String?,
    val shopProductNo: String?,
    val catalogProductId: String?,
    val productUrl: String?,
    val imageUrl: String?,
    val webpImageUrl: String?,
    val price: Int?,
    val priceWithCurrency: PriceWithCurrency?,
    val maxPrice: Int?,
    val maxPriceWithCurrency: PriceWithCurrency?,
    val finalPrice: Int?,
    val finalPriceWithCurrency: PriceWithCurrency?,
    val discountRate: Int?,
    val hasCoupon: Boolean?,
    val isZpayDiscount: Boolean?,
    val isZonly: Boolean?,
    val isBrand: Boolean?,
    val zpay: Boolean?,
    val freeShipping: Boolean?,
    val bridge: Boolean?,
    val columnCount: Int?,
    val ranking: Int?,
    val log: String?,
    val position: Int?,
    val label: String?,
    val labelColor: Long?,
    val shopMainDomain: String?,
    val landingLink: String?,

    val discountInfo: UxGoodsCardDiscountInfoResponse?,
    val componentList: List<UxItemGoodsResponse>?,

    val aid: String?,
    val imageRatio: Float?,

    val reviewCount: String?,
    val reviewScore: Float?,
    val style: String?,

    val url: String?,
    val linkUrl: String?,
    val isHtmlText: Boolean?,
    val similarSearch: Boolean?,

    val lineCount: Int?,

    val groupType: String?,
    val moreButton: UxButtonResponse?,
    val mainTitle: UxTextResponse?,
    val subTitle: UxTextResponse?,
    val image: UxImageResponse?,
    val actionButton: UxButtonResponse?,
    val goodsCarousel: UxGoodsCarouselResponse?,

    val tcId: String,

    val designType: UxBrandThemeContentDesignTypeResponse,

    val exhibitionName: UxTextResponse?,

    val mainBanner: UxMainBannerResponse,

    val imageLandingUrl: String?,

    val shopName: String,

    val shopTypicalImageUrl: String,

    val variance: ShopRankingVariance?,

    val color: String,
    val height: Int,
    val margin: UxMarginResponse,

    val entryBannerTitle: String,
    val entryBannerSubtitle: String,
    val deeplink: String,

    // multiline-ranking-carousel
    val uxMultilineRankingCarouselMainTitle: UxTextResponse?,
    val uxMultilineRankingCarouselLog: String,

    // brand-tc-goods-group
    val uxBrandTcGroupType: String,
    val uxBrandTcMainTitle: UxTextResponse,
    val uxBrandTcGoodsCarousel: UxGoodsCarouselResponse?,
)
