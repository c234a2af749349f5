package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import androidx.core.text.HtmlCompat
import com.dordedor.zigzag.domain.paris.element.ButtonElement
import com.dordedor.zigzag.model.shop.Shop
import fa.formattedNumber
import ip.formatted
import kotlinx.parcelize.Parcelize

sealed class DDPComponent : DDPLayoutable {
    data class DDPMultilineCarouselItem(
        val item: DDPCatalogCarousel,
        val button: ButtonElement?,
    )

    @Parcelize
    data class DDPProductCard(
        val product: Product,
        val shop: Shop,
        val discountRate: Int,
        val browsingType: BrowsingType,
        val isBrand: Boolean,
        val isZonly: Boolean,
        val umdProductId: String?,
        val finalPrice: Int,
        val finalPriceWithCurrency: PriceWithCurrency,
        val maxPrice: Int,
        val maxPriceWithCurrency: PriceWithCurrency,
        val isSavedProduct: Boolean,
        val ranking: Int?,
        val leftTopProductBadge: LeftTopProductBadge?,
        val reviewSummary: ReviewSummary?,
        val log: String?,
        val brandNameBadgeList: List<UxDisplayBadge>?,
        val metadataEmblemBadgeList: List<UxDisplayBadge>?,
        val thumbnailEmblemBadgeList: List<UxDisplayBadge>?,
        val thumbnailNudgeBadgeList: List<UxDisplayBadge>?,
        val ubl: UxUbl?,
        val badgeList: List<UxDisplayBadge>?,
        val cardItemStyle: String?,
    ) : Parcelable {
        // Falls back to the plain positive final price when the currency price can't be formatted
        val formattedFinalPrice: String?
            get() = finalPriceWithCurrency.formatted() ?: finalPrice.takeIf { it > 0 }?.formattedNumber()
        /**
         * Appends a non-breaking space after the number; fromHtml turns "&nbsp;" into U+00A0, so
         * ranking 3 becomes "3" plus that space, which does not collapse or wrap. Null ranking
         * gives null.
         */
        val rankingText: String?
            get() = ranking?.let { HtmlCompat.fromHtml("$it&nbsp;", HtmlCompat.FROM_HTML_MODE_LEGACY)?.toString() }
        /**
         * The original price is shown only alongside a displayable final price, so a discount
         * without a price shows nothing.
         */
        val showOriginalPrice: Boolean
            get() = isPriceAvailable && discountRate > 0
        val isClosed: Boolean
            get() = product.salesStatus == SalesStatus.CLOSED
        val isContents: Boolean
            get() = CardItemStyle.safeValueOf(cardItemStyle) == CardItemStyle.Contents
        /**
         * False when the currency price can't be formatted and finalPrice is zero or negative,
         * since formattedFinalPrice is then null.
         */
        val isPriceAvailable: Boolean
            get() = !formattedFinalPrice.isNullOrEmpty()
        // Without a sales status, sold-out is derived from the price
        val isSoldOut: Boolean
            get() = if (product.salesStatus != null) {
                product.salesStatus == SalesStatus.SOLD_OUT
            } else {
                PriceStatus.isSoldOut(finalPriceWithCurrency.priceWithoutDecimal)
            }
        val isSoldOutOrClosed: Boolean
            get() = isSoldOut || isClosed
        val isVisibleRanking: Boolean
            get() = ranking != null
    }
}
