package com.dordedor.zigzag.data.repository

import cartdomain.CartRepository
import com.dordedor.zigzag.data.graphql.GetCartItemsCountQuery
import com.dordedor.zigzag.data.network.CartGraphDataSource

class CartRepositoryImpl(
    private val remoteDataSource: CartGraphDataSource
) : CartRepository {

    /**
     * The data source converts the response into CartItemsCountResponse; only its item count is
     * returned.
     */
    override suspend fun getCartItemsCount(): Int =
        remoteDataSource.getCartItemsCount(GetCartItemsCountQuery.toRequestBody())
            .cartItemsCount
}
