/*
 * Implements the cart repository by querying the remote graph source for the cart item count.
 */
package com.dordedor.zigzag.service.cart.data.repository

import cartdomain.CartRepository
import com.dordedor.zigzag.data.graphql.GetCartItemsCountQuery
import com.dordedor.zigzag.data.network.CartGraphDataSource

internal class CartRepositoryImpl constructor(
    private val remoteDataSource: CartGraphDataSource,
) : CartRepository {
    override suspend fun getCartItemsCount(): Int {
        // Builds a fresh request body from the count query on each call.
        return remoteDataSource.getCartItemsCount(GetCartItemsCountQuery.toRequestBody()).cartItemsCount
    }
}
