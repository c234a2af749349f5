/*
 * Turns a server-driven product card into the design system's ProductCard2 by building a
 * CnvZProductCardUIModel from the card's badge, price, shop, review, engagement, meta and UI
 * policy parts. Each badge list feeds a full-size and a small image list side by side. A badge
 * with no usable image is dropped, and a null badge list leaves that part null. Hex colors go
 * through colorOf, and the sales state goes through toProductStatus. The object holds no state, so
 * columnCount and toProductCard can be called in any order.
 */
package com.dordedor.zigzag.feature.cnv.presentation.mapper

import com.dordedor.zigzag.R
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBadge
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.product.CnvProductCard
import com.dordedor.zigzag.feature.cnv.domain.model.product.CnvProductCardUiPolicy
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.util.ColorUtils
import com.dordedor.zigzag.util.DpUtils
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardBrand
import com.pelribex.design.z_components.product.model.ProductCardColor
import com.pelribex.design.z_components.product.model.ProductCardColorChip
import com.pelribex.design.z_components.product.model.ProductCardDiscountedPrice
import com.pelribex.design.z_components.product.model.ProductCardExpress
import com.pelribex.design.z_components.product.model.ProductCardFomo
import com.pelribex.design.z_components.product.model.ProductCardImage
import com.pelribex.design.z_components.product.model.ProductCardImage2
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.design.z_components.product.model.ProductCardNudge
import com.pelribex.design.z_components.product.model.ProductCardOriginPrice
import com.pelribex.design.z_components.product.model.ProductCardProductName
import com.pelribex.design.z_components.product.model.ProductCardReview
import com.pelribex.design.z_components.product.model.ProductStatus
import java.util.Locale

/**
 * Maps a CnV product card onto the design system's product card.
 */
object CnvProductMapper {
    private const val DEFAULT_COLUMN_COUNT = 2
    /**
     * The divisor is a float, so this is 1.2f; with integer division it would be 1. It is used
     * only when neither the caller nor the policy gives a ratio.
     */
    private const val DEFAULT_IMAGE_RATIO = 120 / 100f

    /**
     * Column count the server asks for; 2 when it sends none.
     */
    fun columnCount(uiPolicy: CnvProductCardUiPolicy): Int = uiPolicy.columnCount ?: DEFAULT_COLUMN_COUNT

    /**
     * A compact card keeps the title to one line unless the policy sets its own line count. A time
     * deal card shows every state but sold out and closed as in stock (the module shows its own
     * sale state next to it). imageRatio overrides the policy's ratio.
     */
    fun toProductCard(
        productCard: CnvProductCard,
        isCompact: Boolean = true,
        isTimeDeal: Boolean = false,
        imageRatio: Float? = null,
    ): ProductCard2 {
        // Each part of the card is read once here. A null badge list leaves the matching card
        // field null rather than empty.
        val badge = productCard.badge
        val price = productCard.price
        // A missing shop name becomes empty. An empty name also sets both brand badge lists to
        // null, so there are no brand badges without a brand.
        val shopName = productCard.shop.name.orEmpty()
        // A review line needs both score and count; if either is null, review is null.
        val reviewScore = productCard.review.score
        val reviewCount = productCard.review.count
        // A final price of 0 or less leaves the price text null, but discountPercent is still set.
        // The title's line count from the policy wins over the compact default. A missing saved
        // flag means not liked. A null nudge list leaves nudge null.
        return CnvZProductCardUIModel(
            badges = badge.plpBadgeList?.mapNotNull { it.toImageBadge() },
            badgesSmall = badge.plpBadgeList?.mapNotNull { it.toSmallImageBadge() },
            brand = ProductCardBrand(
                name = shopName,
                brandBadges = if (shopName.isEmpty()) null else badge.brandNameBadgeList?.mapNotNull { it.toImageBadge() },
                brandBadgesSmall = if (shopName.isEmpty()) null else badge.brandNameBadgeList?.mapNotNull { it.toSmallImageBadge() },
            ),
            colorChips = productCard.product.colorOptionList?.map { chip ->
                ProductCardColorChip(
                    color = colorOf(chip.color.hex?.normal),
                    borderColor = colorOf(chip.borderColorLight.hex?.normal),
                )
            },
            discountedPrice = ProductCardDiscountedPrice(
                price = price.finalPrice.takeIf { it > 0 }?.let { DpUtils.formatPrice(it) },
                discountPercent = price.finalPriceDiscountRate.toFloat(),
                emblems = badge.metadataEmblemBadgeList?.mapNotNull { it.toImageBadge() },
                emblemsSmall = badge.metadataEmblemBadgeList?.mapNotNull { it.toSmallImageBadge() },
            ),
            express = productCard.shipping.arrivalText?.toExpress(),
            fomo = productCard.engagement.fomo?.let { ProductCardFomo(iconImageUrl = it.iconImage?.normal, text = it.fomoText) },
            like = ProductCardLike(selected = productCard.engagement.isSavedProduct ?: false),
            nudge = badge.thumbnailNudgeBadgeList?.let { list ->
                ProductCardNudge(nudges = list.mapNotNull { it.toImageBadge() }, nudgesSmall = list.mapNotNull { it.toSmallImageBadge() })
            },
            // The origin price is shown only when it is above the final price.
            originPrice = price.maxPrice.takeIf { it > price.finalPrice }?.let { ProductCardOriginPrice(price = DpUtils.formatPrice(it)) },
            productName = ProductCardProductName(
                name = productCard.product.title,
                maxLines = productCard.uiPolicy.titleLineNumber ?: if (isCompact) 1 else 2,
            ),
            review = if (reviewScore != null && reviewCount != null) {
                // The locale is fixed, so the score always uses one decimal with a dot, whatever
                // the device setting. For example, score 4.66 and count 123 give "4.7" and
                // "(123)".
                ProductCardReview(score = String.format(Locale.KOREA, "%.1f", reviewScore), suffix = "($reviewCount)")
            } else null,
            salesStatus = productCard.meta.state.salesStatus.toProductStatus(isTimeDeal),
            thumbnail = ProductCardImage2(
                imageLoadable = productCard.product.image?.normal?.let { CnvImageLoadable(it) },
                imageSetting = ProductCardImage2.ImageSetting.Ratio(imageRatio ?: productCard.uiPolicy.imageRatio ?: DEFAULT_IMAGE_RATIO),
            ),
            thumbnailEmblems = badge.thumbnailEmblemBadgeList?.mapNotNull { it.toImageBadge() },
            thumbnailEmblemsSmall = badge.thumbnailEmblemBadgeList?.mapNotNull { it.toSmallImageBadge() },
        )
    }

    /**
     * Gives null when ColorUtils yields no color for hex. Otherwise the parsed value is converted
     * with toInt and wrapped as a ColorValue.
     */
    private fun colorOf(hex: String?): ProductCardColor? =
        ColorUtils.parseColorOrNull(hex)?.toInt()?.let(ProductCardColor::ColorValue)

    /**
     * Uses the badge's normal image URL. A badge without one maps to null, which mapNotNull in the
     * callers drops.
     */
    private fun CnvBadge.toImageBadge(): ProductCardImage? = image?.normal?.let { ProductCardImage.UrlImage(it) }

    // Falls back to the full image when the badge has no small one.
    private fun CnvBadge.toSmallImageBadge(): ProductCardImage? =
        (smallImage?.normal ?: image?.normal)?.let { ProductCardImage.UrlImage(it) }

    /**
     * When the server sends no HTML, the plain text stands in for it. A missing color leaves color
     * null.
     */
    private fun CnvText.toExpress(): ProductCardExpress =
        ProductCardExpress(text = text, color = colorOf(color?.hex?.normal), html = html?.normal ?: text)

    // Sold out and closed always show as such; other states off sale show as closed unless
    // isShowingClosedInfo is set (a missing state counts as on sale).
    private fun SellableStatus?.toProductStatus(isShowingClosedInfo: Boolean): ProductStatus = when {
        // CLOSED is checked before the general case, so it always gets the sales closed label,
        // even on a time deal.
        this == SellableStatus.CLOSED -> ProductStatus.SoldOut(R.string.sales_closed)
        this == SellableStatus.SOLD_OUT -> ProductStatus.SoldOut(R.string.sold_out)
        // For example, a state other than ON_SALE, CLOSED or SOLD_OUT shows as sales closed when
        // isTimeDeal is false. The same state shows as in stock when isTimeDeal is true.
        this != null && this != SellableStatus.ON_SALE && !isShowingClosedInfo -> ProductStatus.SoldOut(R.string.sales_closed)
        else -> ProductStatus.InStock
    }
}
