/*
 * Holds the reviewable order items parsed from the itemList JSON array.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.OrderItem

data class ReviewableOrderItemList(
    val itemList: List<OrderItem>
)
