/*
 * Reads and removes the user's recently browsed products through the GraphQL remote source. Each
 * call builds a query, turns it into a request body and unwraps the response before using its
 * content.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetRecentBrowsedGoodsListQuery
import com.dordedor.zigzag.data.graphql.RemoveUmdViewedProductsQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.RecentBrowsedGoodsInfo
import com.dordedor.zigzag.domain.repository.RecentBrowseRepository
import com.dordedor.zigzag.extension.unwrapData

class RecentBrowsedRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
) : RecentBrowseRepository {

    /**
     * The listing query takes no arguments, so its shared INSTANCE is sent, and the
     * viewed-products info is converted to the domain model.
     */
    override suspend fun getRecentBrowseGoodsList(): RecentBrowsedGoodsInfo =
        remoteDataSource.getRecentBrowsedGoodsList(GetRecentBrowsedGoodsListQuery.INSTANCE.toRequestBody()).unwrapData()
            .userViewedProductsInfo.toDomain()

    override suspend fun removeRecentBrowseGoodsList(idList: List<String>): Boolean {
        val response = remoteDataSource.removeRecentBrowsedGoods(
            RemoveUmdViewedProductsQuery(
                idList,
            ).toRequestBody(),
        ).unwrapData()
        // The server's isSuccess flag is returned as is, leaving it to the caller to act on a
        // false result.
        return response.isSuccess
    }
}
