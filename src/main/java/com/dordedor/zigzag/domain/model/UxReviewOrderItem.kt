/*
 * Identifies an ordered item by shop, product and order item number, plus its product info.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewOrderItem(
    val shopId: String,
    val productId: String,
    val orderItemNumber: String,
    val productInfo: UxReviewProductInfo
)
