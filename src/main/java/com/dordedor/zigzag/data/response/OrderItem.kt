/*
 * Describes one ordered item with its status, shop, price, quantity and product details; nullable
 * fields cover preorders, exchanges and promotions.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.data.model.OrderStatus
import com.dordedor.zigzag.domain.model.OrderItemProductPreorder
import com.dordedor.zigzag.domain.model.OrderedProductInfo
import com.dordedor.zigzag.domain.model.PriceWithCurrency

/**
 * exchangeNewOrderItem nests another OrderItem of this same type, so a chain of exchanges ends
 * where that field is null.
 */
data class OrderItem(
    val orderItemNumber: String,
    val status: OrderStatus,
    val shopName: String,
    val isZonly: Boolean,
    val totalAmountWithCurrency: PriceWithCurrency,
    val quantity: Int,
    val preorder: OrderItemProductPreorder?,
    val preorderHtmlDateShippingInfo: String?,
    val productInfo: OrderedProductInfo,
    val exchangeNewOrderItem: OrderItem?,
    val orderItemProduct: OrderItemProduct?,
    val orderPromotionItem: OrderPromotionItem?,
)
