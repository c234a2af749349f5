/*
 * Loads a page of saved-shop items by building a ZigzinSavedShopItemsQuery, posting it through
 * GraphRemoteDataSource, unwrapping the response and mapping it into ZigzinSavedShopData.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.data.graphql.ZigzinSavedShopItemsQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.mapper.ZigZinSavedShopItemsMapper
import com.dordedor.zigzag.domain.model.ZigzinSavedShopData
import com.dordedor.zigzag.domain.repository.SavedShopRepository

/**
 * Keeps no state of its own, so every call depends only on the injected data source and mapper.
 */
class ZigzinSavedShopItemsRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val mapper: ZigZinSavedShopItemsMapper,
) : SavedShopRepository {
    override suspend fun getSavedShopItems(
        shopId: String,
        after: String?,
        categoryId: String?,
        sortingId: String?,
        subFilterIdList: List<String?>?,
    ): ZigzinSavedShopData {
        // includeTheme is true only when after is null, so the initial request differs from later cursor
        // requests. Null entries inside subFilterIdList are passed through as is.
        return remoteDataSource.getZigzinSavedShopItems(
            body = ZigzinSavedShopItemsQuery(
                shopId = shopId,
                categoryId = categoryId,
                sortingId = sortingId,
                after = after,
                includeTheme = after == null,
                subFilterIdList = subFilterIdList
            ).toRequestBody()
        ).let {
            // The mapper receives only the unwrapped payload, so a failure raised by unwrapData
            // ends the call before any mapping happens.
            mapper.mapResponse(it.unwrapData())
        }
    }
}
