package com.dordedor.zigzag.data.repository

import cartdomain.CartRepository
import com.dordedor.zigzag.data.graphql.GetCartItemsCountQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.CartItemsCountResponse
import graphparser.parse

class CartRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : CartRepository {

    /**
     * Parses the raw response into CartItemsCountResponse and returns only its item count.
     */
    override suspend fun getCartItemsCount(): Int =
        remoteDataSource.getCartItemsCount(GetCartItemsCountQuery.toRequestBody())
            .let { parse<CartItemsCountResponse>(it) }
            .cartItemsCount
}
