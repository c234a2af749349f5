/*
 * Loads shop filter information by sending a GraphQL query through the remote data source, as a
 * suspending call that returns the wrapped response.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.ShopFilterInfoQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.model.ShopFilterInfoDataResponse
import com.dordedor.zigzag.domain.repository.ShopFilterRepository
import com.pelribex.network.core.graphql.GraphResponse

class ShopFilterRepositoryImpl(private val remoteDataSource: GraphRemoteDataSource) : ShopFilterRepository {

    override suspend fun info(query: ShopFilterInfoQuery): GraphResponse<ShopFilterInfoDataResponse> {
        // Only query.request is passed to the data source, and the GraphResponse comes back
        // unchanged, with no mapping here.
        return remoteDataSource.getShopFilterInfo(query.request)
    }

}
