/*
 * Holds one price component as immutable parcelable data with no logic: a required price detail
 * plus an optional coupon, bottom badges, discount-info button, loss-avoidance banner and ubl
 * data. Nested classes form the tree. The price detail pairs a maximum price with a final discount
 * info, and the loss-avoidance info may nest a description badge. @Parcelize generates each
 * class's Parcel writing and reading from its constructor properties, so every property type must
 * be one Parcelize supports.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import kotlinx.parcelize.Parcelize

/**
 * Implements PDPComponent through the overridden id and type. Optional fields are nullable with no
 * defaults, so callers must pass null explicitly for any absent part.
 */
@ClassRetainedMarker
@Parcelize
data class PDPPriceGroup(
    override val id: String,
    override val type: PDPComponentType,
    val price: PDPPriceDetail, // 피디피 가격
    val coupon: PDPCoupon?, // 쿠폰 영역
    val bottomBadgeList: List<UxDisplayBadge>?,
    val discountInfoButton: ButtonElement?,
    val lossAvoidance: PDPPriceGroupLossAvoidanceInfo?,
    val ubl: UxUbl?,
) : PDPComponent {

    /**
     * Carries both a raw Int price and a currency-paired price. Nothing here keeps the two in
     * agreement.
     */
    @ClassRetainedMarker
    @Parcelize
    data class PDPCatalogProductPriceInfo(
        val price: Int,
        val priceWithCurrency: PriceWithCurrency,
        val color: ColorFoundation,
        val badge: TextElement?
    ): Parcelable

    /**
     * A coupon, when present, always has a button, and its availability status is given
     * separately.
     */
    @ClassRetainedMarker
    @Parcelize
    data class PDPCoupon(
        val couponAvailableStatus: PdpCouponAvailableStatus,
        val couponButton: ButtonElement
    ): Parcelable

    /**
     * The discount rate is an Int with its own color. The additional final price may be null.
     */
    @ClassRetainedMarker
    @Parcelize
    data class PDPFinalPriceDiscountInfo(
        val discountRate: Int,
        val discountRateColor: ColorFoundation,
        val finalPriceInfo: PdpCatalogProductPriceInfo,
        val finalPriceAdditional: PdpCatalogProductPriceInfo?
    ): Parcelable

    /**
     * Pairs an Int prefixPrice with postfixBadgeText. Both colors are required, and the icon may
     * be null.
     */
    @ClassRetainedMarker
    @Parcelize
    data class PDPLossAvoidanceDescriptionBadge(
        val iconUrl: UxCommonImageUrl?,
        val backgroundColor: UxCommonColor,
        val textColor: UxCommonColor,
        val prefixPrice: Int,
        val postfixBadgeText: String
    ): Parcelable

    /**
     * Both parts are non-null, so every price group has a maximum price and a final discount info.
     */
    @ClassRetainedMarker
    @Parcelize
    data class PDPPriceDetail(
        val maxPrice: PDPCatalogProductPriceInfo,
        val displayFinalPrice: PDPFinalPriceDiscountInfo
    ): Parcelable

    /**
     * endTime is a nullable Long, so a banner may carry no end time. The description badge may
     * also be absent.
     */
    @ClassRetainedMarker
    @Parcelize
    data class PDPPriceGroupLossAvoidanceInfo(
        val backgroundColor: UxCommonColor,
        val logoButton: UxCommonButton,
        val pointColor: UxCommonColor,
        val endTime: Long?,
        val lossAvoidanceDescriptionBadge: PDPLossAvoidanceDescriptionBadge?, // 뱃지
    ): Parcelable
}
