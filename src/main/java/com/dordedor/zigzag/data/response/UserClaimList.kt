/*
 * Pairs a list of order item requests with a hasNext flag.
 */
package com.dordedor.zigzag.data.response

data class UserClaimList(
    val hasNext: Boolean,
    val itemList: List<OrderItemRequest>
)
