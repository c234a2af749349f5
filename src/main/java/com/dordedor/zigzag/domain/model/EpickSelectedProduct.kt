/*
 * Wraps a product card picked for a post and adds its post type, optional section and optional
 * point. It is exposed as a product identity and as an image source, and other properties read
 * through to the card.
 */
package com.dordedor.zigzag.domain.model

import android.graphics.Point
import android.os.Parcelable
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.pelribex.imageloader.legacy.ImageSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class EpickSelectedProduct(
    val productCard: ProductCard,
    val postProductType: EPickPostProductType = EPickPostProductType.SIMILAR,
    val sectionType: EpickProductSectionType? = null,
    val coordinate: Point? = null,
) : ProductIdentifiable, Parcelable, ImageSource {
    override val fallbackUrl: String get() = imageUrl
    /**
     * Prefers the WebP URL, and when the card has none, requests the plain image URL, which is
     * also the fallback.
     */
    override val requestUrl: String get() = webpImageUrl ?: imageUrl

    override val catalogProductId: String get() = productCard.catalogProductId
    override val shopId: String get() = productCard.shopId
    val productUrl get() = productCard.url.landingUrl
    /**
     * A missing image URL becomes an empty string, so fallbackUrl and requestUrl are never null.
     */
    val imageUrl: String get() = productCard.image.url ?: ""
    val webpImageUrl: String? get() = productCard.image.webpUrl
    val title get() = productCard.title
    val formattedFinalPrice get() = productCard.price.formattedFinalPrice
    val discountRate get() = productCard.price.finalPriceDiscountRate
    val shopName get() = productCard.shop.name ?: ""
    val sellableStatus: SellableStatus? get() = productCard.status.salesStatus

    /**
     * False for both null and empty price text.
     */
    fun isPriceAvailable() = !formattedFinalPrice.isNullOrEmpty()

    fun isWorn() = postProductType == EPickPostProductType.WORN

    /**
     * Delegates unchanged to the interface's default comparison.
     */
    override fun isSameId(identifiable: ProductIdentifiable): Boolean {
        return super.isSameId(identifiable)
    }
}
