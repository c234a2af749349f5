/*
 * Holds the display state for a product-detail price block: prices, discount rate and its colors,
 * coupon button, badges and an optional loss-avoidance banner. The nested loss-avoidance model is
 * built from the domain loss-avoidance info through its companion from, which parses color strings
 * into ints, converts text, color and image values with the extension converters, and wraps the
 * optional description badge. The time helpers read MetadataService's clock on each call, so
 * repeated calls can return different values.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.price_group

import com.dordedor.zigzag.domain.model.pdp.PDPPriceGroup
import com.dordedor.zigzag.domain.model.pdp.PdpCatalogProductPriceInfo
import com.dordedor.zigzag.extension.parseColorOrNull
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonImageUrlToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.service.MetadataService
import com.pelribex.design.z_components.product.model.ProductCardImage
import java.util.concurrent.TimeUnit

/**
 * finalPriceInfo is the only price value that must be present; discountRate, maxPrice and
 * additionalPriceInfo may each be null.
 */
data class PDPPriceGroupUIModel(
    val discountRate: Int?,
    val maxPrice: String?,
    val maxPriceColor: ColorFoundation,
    val discountRateColor: ColorFoundation,
    val finalPriceInfo: PdpCatalogProductPriceInfo,
    val additionalPriceInfo: PdpCatalogProductPriceInfo?,
    val isVisibleDiscountDetailButton: Boolean,
    val discountButtonImage: ImageFoundation?,
    val bottomBadgeList: List<ProductCardImage>?,
    val couponButtonTitle: TextElement?,
    val couponImageUrl: String?,
    val lossAvoidance: LossAvoidanceUIModel?,
) {

    data class LossAvoidanceUIModel(
        val backgroundColor: Int?,
        val pointColor: Int?,
        val shouldShowLogoArrow: Boolean,
        val logoText: TextElement?,
        val logoImageUrl: String?,
        val logoLandingUrl: String,
        val logoUxUbl: UxUbl?,
        val descriptionBadgeUIModel: DescriptionBadgeUIModel?,
        val endTime: Long?,
    ) {
        /**
         * Returns null when endTime is null, and a negative value once endTime has passed; for
         * example, endTime 10_000 at current time 4_000 gives 6_000.
         */
        fun remainingTimeMillis(): Long? {
            return endTime?.let { it - MetadataService.getCurrentTimeMillis() }
        }

        /**
         * toDays truncates toward zero, so 164_160_000 ms (1.9 days) gives 1, and any span shorter
         * than one day in either direction gives 0.
         */
        fun remainingDays(): Int? {
            return remainingTimeMillis()?.let {
                TimeUnit.MILLISECONDS.toDays(it).toInt()
            }
        }

        /**
         * A missing badge counts as price 0, so this is true only when a badge exists and its
         * prefix price is above zero.
         */
        fun hasDescriptionBadgePrefixPrice(): Boolean {
            return (descriptionBadgeUIModel?.descriptionBadgePrefixPrice ?: 0) > 0
        }

        companion object {
            fun from(lossAvoidance: PDPPriceGroup.PDPPriceGroupLossAvoidanceInfo): LossAvoidanceUIModel {
                // Only the normal variant of each color is read; if it is missing, the resulting
                // color stays null.
                val backgroundColor: Int? = lossAvoidance.backgroundColor.normal?.let {
                    it.parseColorOrNull()
                }
                val pointColor: Int? = lossAvoidance.pointColor.normal?.let {
                    it.parseColorOrNull()
                }

                val logoButton = lossAvoidance.logoButton
                // The arrow depends on a non-empty landingUrl, but logoLandingUrl is passed
                // through even when it is empty.
                val shouldShowLogoArrow = logoButton.landingUrl.isNotEmpty()
                val logoText = logoButton.text?.uxCommonTextToTextElement()
                val logoImageUrl = logoButton.image?.url?.normal

                val logoLandingUrl = logoButton.landingUrl
                val logoUxUbl = logoButton.ubl

                // The badge model exists only when the domain badge does; within it, only the icon
                // is optional.
                val descriptionBadge = lossAvoidance.lossAvoidanceDescriptionBadge?.let { descriptionBadge ->
                    DescriptionBadgeUIModel(
                        descriptionBadgePostfixBadgeText = descriptionBadge.postfixBadgeText,
                        descriptionBadgeBackgroundColor = descriptionBadge.backgroundColor.uxCommonColorToColorFoundation(),
                        descriptionBadgeIconUrl = descriptionBadge.iconUrl?.uxCommonImageUrlToImageFoundation(),
                        descriptionBadgePrefixPrice = descriptionBadge.prefixPrice,
                        descriptionBadgeTextColor = descriptionBadge.textColor.uxCommonColorToColorFoundation(),
                    )
                }

                val endTime = lossAvoidance.endTime

                return LossAvoidanceUIModel(
                    backgroundColor = backgroundColor,
                    pointColor = pointColor,
                    shouldShowLogoArrow = shouldShowLogoArrow,
                    logoText = logoText,
                    logoImageUrl = logoImageUrl,
                    logoLandingUrl = logoLandingUrl,
                    logoUxUbl = logoUxUbl,
                    descriptionBadgeUIModel = descriptionBadge,
                    endTime = endTime,
                )
            }
        }
    }

    data class DescriptionBadgeUIModel(
        val descriptionBadgePostfixBadgeText: String,
        val descriptionBadgeBackgroundColor: ColorFoundation,
        val descriptionBadgeIconUrl: ImageFoundation?,
        val descriptionBadgePrefixPrice: Int,
        val descriptionBadgeTextColor: ColorFoundation,
    )

    /**
     * 최대 혜택가를 보여줄 수 있는 가격 정보가 있을 때 true
     */
    fun isDiscountDetailAvailable(): Boolean {
        /**
         * Either value being null gives false, even if the other is set.
         */
        return maxPrice != null && additionalPriceInfo != null
    }
}
