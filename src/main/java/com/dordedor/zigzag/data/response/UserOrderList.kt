/*
 * A page of orders with a hasNext flag, but unlike UserClaimGroupList no total count.
 */
package com.dordedor.zigzag.data.response

data class UserOrderList(
    val hasNext: Boolean,
    val itemList: List<Order>
)
