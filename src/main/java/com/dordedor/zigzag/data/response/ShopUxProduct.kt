/*
 * Carries one product's identifiers, links, image URLs, name, discount, shipping fee type and
 * sales status.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SalesStatus
import com.dordedor.zigzag.domain.model.ShippingFeeType

/**
 * Both product identifiers are nullable, and imageUrl is the only image URL that cannot be null.
 */
data class ShopUxProduct(
    val shopProductNo: String?,
    val catalogProductId: String?,
    val shopId: String,
    val url: String,
    val imageUrl: String,
    val webpImageUrl: String?,
    val jpegImageUrl: String?,
    val name: String,
    val discountRate: Int?,
    val shippingFeeType: ShippingFeeType,
    val salesStatus: SalesStatus?
)
