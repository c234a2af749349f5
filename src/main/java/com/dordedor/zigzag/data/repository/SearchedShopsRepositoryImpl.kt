/*
 * Searches shops by text with cursor paging. The injected SearchedShopQuery is filled with the
 * text, limit and cursor and turned into a request. The remote data source sends it, and its
 * unwrapped data is mapped into a SearchedShopList.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.core.repository.SearchedShopsRepository
import com.dordedor.zigzag.data.graphql.SearchedShopQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.mapper.SearchedStoreListMapper
import com.dordedor.zigzag.domain.model.SearchedShopList
import com.dordedor.zigzag.extension.unwrapData

class SearchedShopsRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val query: SearchedShopQuery,
    private val mapper: SearchedStoreListMapper,
) : SearchedShopsRepository {
    override suspend fun searchShop(query: String?, limitCount: Int?, cursor: String?): SearchedShopList {
        // The parameter query shadows the property, so this.query names the injected query object.
        // Inside apply, this.query is that object's own field and the bare query is the search
        // text. The object is changed in place and keeps these values until the next call.
        val request = this.query.apply {
            this.query = query
            this.limitCount = limitCount
            this.cursor = cursor
        }.getRequest()
        val response = remoteDataSource.searchShop(request)
        return mapper.mapResponse(response.unwrapData())
    }
}
