/*
 * Wraps the domain-model OrderItem; the full name avoids the same-package OrderItem.
 */
package com.dordedor.zigzag.data.response

data class OrderItemData(
    val orderItem: com.dordedor.zigzag.domain.model.OrderItem,
)
