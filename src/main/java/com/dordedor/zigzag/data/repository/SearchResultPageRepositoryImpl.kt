/*
 * Loads the page info for a search result page. The query text, sort key, filter options and price
 * range points go into a GraphQL request, the remote data source runs it, and the mapper converts
 * the whole response into a UxPageInfo.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.core.repository.SearchResultPageRepository
import com.dordedor.zigzag.data.graphql.GraphQueries
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.mapper.ResponseMapper
import com.dordedor.zigzag.domain.model.GoodsFilterOptionInput
import com.dordedor.zigzag.domain.model.UxPageInfo

class SearchResultPageRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val pageInfoMapper: ResponseMapper
) : SearchResultPageRepository {
    override suspend fun getPageInfo(
        query: String?,
        sort: String?,
        filterOptionInput: GoodsFilterOptionInput?,
        priceRangePoints: List<String>?
    ): UxPageInfo {
        // Every argument may be null and is passed to the query as given.
        val request = GraphQueries.SearchResultPageQuery(query, sort, filterOptionInput, priceRangePoints).toRequestBody()
        val response = remoteDataSource.searchResultPage(request)
        return pageInfoMapper.mapToModel(response)
    }
}
