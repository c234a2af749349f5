/*
 * Carries one non-nullable integer under cartItemsCount, and no other fields.
 */
package com.dordedor.zigzag.data.response

data class CartItemsCountResponse(
    val cartItemsCount: Int
)
