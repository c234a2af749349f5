/*
 * Describes a shop product for lists and image loading: the image request uses the WebP URL when
 * it is present and otherwise the plain image URL, which is also the fallback, with the product
 * page URL sent as referrer.
 */
package com.dordedor.zigzag.shared_model.product

import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.pelribex.imageloader.legacy.ReferrerImageSource

data class Product(
    override val shopId: String,
    override val catalogProductId: String?,
    val name: String,
    val url: String,
    val imageUrl: String,
    val webpImageUrl: String? = null,
    val shippingFeeType: ShippingFeeType
) : ProductIdentifiable, ReferrerImageSource {
    override val referrer: String get() = url
    override val requestUrl: String get() = webpImageUrl ?: imageUrl
    override val fallbackUrl: String get() = imageUrl

    /**
     * True only for FREE_SHIPPING; every other fee type counts as not free.
     */
    val isFreeShipping: Boolean
        get() = shippingFeeType == ShippingFeeType.FREE_SHIPPING
}
