/*
 * Describes a shop product and lets it act as an image source whose request, fallback and referrer
 * urls come from its own fields.
 */
package com.dordedor.zigzag.domain.model

import com.pelribex.imageloader.legacy.ReferrerImageSource as g_2

data class Product(
    override val shopId: String,
    override val catalogProductId: String?,
    override val shopProductNo: String?,
    val name: String,
    val url: String,
    val imageUrl: String,
    val webpImageUrl: String? = null,
    val shippingFeeType: ShippingFeeType,
) : ProductIdentifiable, g_2 {
    /**
     * WebP first: when webpImageUrl is null, the request and fallback urls are both imageUrl.
     */
    override val requestUrl: String
        get() = webpImageUrl ?: imageUrl
    override val fallbackUrl: String
        get() = imageUrl

    override val referrer: String
        get() = url

    val isFreeShipping: Boolean
        get() = shippingFeeType == ShippingFeeType.FREE_SHIPPING
}
