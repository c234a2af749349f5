/*
 * Fetches similar goods by passing the filter query's request straight to the remote data source
 * and returning its GraphResponse unchanged.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.ShopFilterInfoQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.GraphResponse
import com.dordedor.zigzag.data.response.SimilarGoodsListResponseData
import com.dordedor.zigzag.domain.repository.SimilarGoodsRepository

class SimilarGoodsRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : SimilarGoodsRepository {
    override suspend fun getSimilarGoods(query: ShopFilterInfoQuery): GraphResponse<SimilarGoodsListResponseData> {
        // Unlike the Zonly repository, this does no dispatcher switch, cast or null check.
        return remoteDataSource.getSimilarGoodsList(query.request)
    }

}
