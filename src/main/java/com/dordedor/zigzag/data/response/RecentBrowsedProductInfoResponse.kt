/*
 * Carries a titled list of product cards for recently browsed items, with an optional subtitle and
 * message.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductCardUxComponent

data class RecentBrowsedProductInfoResponse(
    val title: String,
    val subtitle: String?,
    val itemList: List<ProductCardUxComponent>,
    val message: String?,
)
