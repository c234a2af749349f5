/*
 * Immutable record of one ordered item: its status, product details, review-creation data,
 * browsing type, and the shop, catalog and landing-page identifiers.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.data.model.OrderStatus

data class OrderItem(
        val orderItemNumber: String,
        val status: OrderStatus,
        val productInfo: OrderedProductInfo,
        val productReviewCreateInfo: ProductReviewCreateInfo,
        val browsingType: BrowsingType,
        val shopId: String,
        val catalogProductId: String,
        val pdpLandingUrl: String
)
