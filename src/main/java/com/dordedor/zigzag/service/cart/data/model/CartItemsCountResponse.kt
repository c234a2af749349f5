/*
 * Holds the cart item count returned by the remote cart source.
 */
package com.dordedor.zigzag.service.cart.data.model

data class CartItemsCountResponse(
    val cartItemsCount: Int,
)
