/*
 * Loads one shop category's goods with optional price bounds and a paging cursor. It fills the
 * injected ShopCategoryGoodsQuery, sends the request and maps the response to a
 * SearchedGoodsResult.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.core.repository.ShopCategoryGoodsListRepository
import com.dordedor.zigzag.data.graphql.ShopCategoryGoodsQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.mapper.SearchedGoodsMapper
import com.dordedor.zigzag.service.models.SearchedGoodsResult

class ShopCategoryGoodsListRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val query: ShopCategoryGoodsQuery,
    private val mapper: SearchedGoodsMapper,
) : ShopCategoryGoodsListRepository {
    override suspend fun search(
        shopId: String?,
        categoryId: String?,
        priceFrom: Int?,
        priceTo: Int?,
        cursor: String?
    ): SearchedGoodsResult {
        // runCatching captures failures from building or sending the request, and mapCatching adds
        // failures from mapping or the cast. getOrThrow then rethrows the first one, so callers
        // see the same exceptions as without the wrapper.
        return runCatching {
            val request = query.apply {
                setArguments(shopId, categoryId, priceFrom, priceTo, cursor)
            }.getRequest()
            remoteDataSource.searchShopCategoryGoodsList(request)
        }.mapCatching { response ->
            mapper.mapToModel(response) as SearchedGoodsResult
        }.getOrThrow()
    }
}
