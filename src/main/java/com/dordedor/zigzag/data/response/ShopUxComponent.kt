/*
 * Represents one UX component from a shop response as a flat set of fields. Different component
 * kinds fill different subsets of these fields. The main behaviour turns a component's
 * product-related fields into a UxGoodsCard. When the product carries no explicit sales status,
 * the card's sale status comes from the price. Coupon badges are filtered down to the two
 * recognised badge types. All properties are vals and no state is shared, so conversion can run
 * any number of times, in any order, and gives the same card.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.shared_model.product.ShippingFeeType
import com.dordedor.zigzag.domain.model.ShopUxStyleTabContent
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.domain.model.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.domain.model.UxHeader
import com.dordedor.zigzag.domain.model.ColumnShiftingButton
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.component.domain.model.UxBadgeComponentType
import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.domain.model.UxFilterChip
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxGoodsCardFomo
import com.dordedor.zigzag.component.domain.model.UxImage
import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.data.response.model.ShopUxBadgeComponent
import com.dordedor.zigzag.data.response.model.ShopUxProduct
import com.dordedor.zigzag.data.response.model.UxMarginResponse

/**
 * productList holds further ShopUxComponent instances, so components nest recursively. Each nested
 * entry can be converted with convertToUxGoodsCard on its own. Fields declared with "= null" may
 * be left out by the caller; every other field must be supplied.
 */
data class ShopUxComponent(
    val type: String?,
    val mainTitle: UxText?,
    val subTitle: UxText?,
    val checkButtonItemList: List<Filter>?,
    val sortingItemList: List<Filter>,
    val columnShiftingButtonList: List<ColumnShiftingButton>?,
    val text: String,
    val isHtmlText: Boolean,
    val style: UxText,
    val productCarousel: ShopUxProductCarousel?,
    val moreButton: UxButton?,
    val image: UxImage,
    val isAd: Boolean,
    val isHiddenRecommend: Boolean,
    val shopName: String?,
    val product: ShopUxProduct,
    val isNew: Boolean,
    val browsingType: BrowsingType?,
    val isZonly: Boolean,
    val finalPrice: Int,
    val finalPriceWithCurrency: PriceWithCurrency?,
    val log: String?,
    val ranking: Int?,
    val isBrand: Boolean,
    val columnCount: Int?,
    val reviewCount: String?,
    val reviewScore: Float?,
    val isSavedProduct: Boolean?,
    val performanceMeasurement: String?,
    val brandNameBadgeList: List<UxDisplayBadge>? = null,
    val metadataEmblemBadgeList: List<UxDisplayBadge>?,
    val thumbnailEmblemBadgeList: List<UxDisplayBadge>?,
    val thumbnailNudgeBadgeList: List<UxDisplayBadge>?,
    val productNameMaxLine: Int,
    val badgeList: List<UxDisplayBadge>? = null,
    val couponBadgeComponentList: List<ShopUxBadgeComponent>? = null,
    val oneDayDelivery: UxCommonText?,
    val cardItemStyle: String? = null,
    val showRecommendItem: Boolean,
    val imageUrlList: List<String>,
    val title: String,
    val imageUrl: String,
    val actionButton: UxButton?,
    val productList: List<ShopUxComponent>,
    val hasRecommendItem: Boolean?,
    val fomo: UxGoodsCardFomo? = null,
    val totalCount: Int,
    val filterChipItemList: List<UxFilterChip>,
    val backgroundColor: UxCommonColor? = null,
    val height: Int? = null,
    val margin: UxMarginResponse? = null,
    val landingUrl: String?,
    val commonTitle: UxCommonText?,
    val commonImage: UxCommonImage?,
    val ubl: UxUbl?,
    val header: UxHeader,
    val imageRatio: Float?,
    val endCursor: String?,
    val hasNext: Boolean,
    val contentList: List<ShopUxStyleTabContent>,
    val isHtml: Boolean,
    val subText: String? = null,
    val isSponsored: Boolean,
) {
    // Recomputed on every read, because this is a getter rather than a stored value. When
    // finalPriceWithCurrency is present, its priceWithoutDecimal wins and finalPrice is ignored.
    // For example, a currency price of 0 gives SOLD_OUT even when finalPrice is 12000. With
    // finalPriceWithCurrency null and finalPrice 12000 the result is ON_SALE. Any price of 0 or
    // below gives SOLD_OUT.
    val sellableStatusUsingPrice: SellableStatus
        get() = if ((finalPriceWithCurrency?.priceWithoutDecimal ?: finalPrice) > 0) SellableStatus.ON_SALE else SellableStatus.SOLD_OUT

    // An explicit product.salesStatus takes precedence over the price-derived status. Null fields
    // fall back to fixed values: browsingType becomes NORMAL, discountRate becomes 0 and
    // isSavedProduct becomes false.
    fun convertToUxGoodsCard(extra: String? = null): UxGoodsCard {
        // GoodsModel receives its arguments by position, so this order must match its constructor
        // exactly. Reordering same-typed parameters there would silently swap values here. The
        // free-shipping flag is true only when shippingFeeType equals FREE_SHIPPING, so a null fee
        // type yields false. The caller's extra value is passed through unchanged.
        // productNameMaxLine is forwarded as titleLineNumber, and the remaining card fields are
        // copied as they are.
        return UxGoodsCard(
            goods = GoodsModel(
                browsingType ?: BrowsingType.NORMAL,
                product.shopId,
                product.catalogProductId,
                product.name,
                product.url,
                product.imageUrl,
                product.webpImageUrl,
                product.jpegImageUrl,
                finalPrice,
                finalPriceWithCurrency,
                product.discountRate ?: 0,
                isZonly,
                isBrand,
                null,
                product.shippingFeeType == ShippingFeeType.FREE_SHIPPING,
                false,
                isSavedProduct ?: false,
                extra,
                product.salesStatus?.toSellableStatus() ?: sellableStatusUsingPrice,
            ),
            columnCount = columnCount,
            reviewCount = reviewCount,
            reviewScore = reviewScore,
            oneDayDelivery = oneDayDelivery,
            fomo = fomo,
            brandNameBadgeList = brandNameBadgeList,
            metadataEmblemBadgeList = metadataEmblemBadgeList,
            thumbnailEmblemBadgeList = thumbnailEmblemBadgeList,
            thumbnailNudgeBadgeList = thumbnailNudgeBadgeList,
            badgeList = badgeList,
            couponBadgeComponentList = couponBadgeComponentList.transformCouponBadgeList(),
            ubl = ubl,
            titleLineNumber = productNameMaxLine,
            hasRecommendItem = hasRecommendItem,
            cardItemStyle = cardItemStyle,
            showRecommendItem = showRecommendItem,
            isNew = isNew,
            imageRatio = imageRatio,
            log = log,
            ranking = ranking,
        )
    }

    // Declared as an extension on a nullable list, so a null coupon list comes back as null rather
    // than an empty list. An empty list comes back empty.
    private fun List<ShopUxBadgeComponent>?.transformCouponBadgeList(): List<UxBadgeComponent>? {
        // mapNotNull keeps the input order and drops any badge whose type matches neither
        // recognised name. Unknown or null types therefore disappear from the card instead of
        // failing.
        return this?.mapNotNull { badge ->
            when {
                // The match is exact, case-sensitive string equality between the raw response type
                // and the enum's typeName.
                badge.type == UxBadgeComponentType.IconText.typeName -> {
                    // Only the text, background colour and border are carried over. Any image
                    // fields on the same response badge are discarded.
                    UxBadgeComponent.UxIconTextBadge(
                        type = badge.type,
                        text = badge.text,
                        backgroundColor = badge.backgroundColor,
                        border = badge.border,
                    )
                }
                // This branch is checked only after the IconText name fails to match.
                badge.type == UxBadgeComponentType.Image.typeName -> {
                    // Both the normal and the small image URL are copied, each with its matching
                    // size. Text, colour and border fields are not used for image badges.
                    UxBadgeComponent.UxImageBadge(
                        type = badge.type,
                        imageUrl = badge.imageUrl,
                        smallImageUrl = badge.smallImageUrl,
                        imageSize = badge.imageSize,
                        smallImageSize = badge.smallImageSize,
                    )
                }
                else -> null
            }
        }
    }
}
