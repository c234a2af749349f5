/*
 * Fetches product cards for a list of catalog product ids through the GraphQL remote source and
 * converts each returned item into a UxGoodsCard for the domain layer.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.data.graphql.GetUxCachedProductCardItemList
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.repository.CachedProductCardRepository
import com.dordedor.zigzag.extension.unwrapData

class ProductCardRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
) : CachedProductCardRepository {
    override suspend fun getUxCachedProductCardItemList(catalogProductIdList: List<String>?): List<UxGoodsCard>? {
        val query = GetUxCachedProductCardItemList(
            catalogProductIdList,
            false,
            false,
        )
        val response = remoteDataSource.getUxCachedProductCardItemList(query.toRequestBody())
            .unwrapData().result

        // A null result stays null rather than becoming an empty list, and an empty result maps to
        // an empty list, so callers must handle both cases.
        return response?.map { it.convertToUxGoodsCard() }
    }
}
