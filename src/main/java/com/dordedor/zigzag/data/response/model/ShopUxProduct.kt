/*
 * Holds one shop product as read from a response: IDs, links, image URLs, name, discount, shipping
 * fee type and sales status, several of them nullable.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.SalesStatus
import com.dordedor.zigzag.shared_model.product.ShippingFeeType

data class ShopUxProduct(
    val catalogProductId: String?,
    val shopId: String,
    val url: String,
    val imageUrl: String,
    val webpImageUrl: String?,
    val jpegImageUrl: String?,
    val name: String,
    val discountRate: Int?,
    val shippingFeeType: ShippingFeeType,
    val salesStatus: SalesStatus?,
)
