package com.dordedor.zigzag.service.cart.data.repository

import cart.CartItemsCountService
import cartdomain.CartRepository
import app.cart.GetCartItemsCountQuery

internal class CartRepositoryImpl constructor(
    private val remoteDataSource: CartItemsCountService,
) : CartRepository {
    override suspend fun getCartItemsCount(): Int {
        // Exceptions from the remote call reach the caller; only the count is returned.
        return remoteDataSource.getCartItemsCount(GetCartItemsCountQuery.toRequestBody()).cartItemsCount
    }
}
