/*
 * Builds GraphQL request bodies for similar-item searches, sends them through the remote data
 * source, and turns the unwrapped responses into domain UI items with the shared mapper. Both
 * methods follow the same path: query object, toRequestBody, remote call, unwrapData, then
 * mapping. The first method returns a cold Flow that emits one mapped list each time it is
 * collected. The V2 method is a suspend call that returns a single result object carrying paging
 * and filter fields.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.data.graphql.GetSimilarSearchResultQuery
import com.dordedor.zigzag.data.graphql.search.GetSimilarSearchResultV2Query
import com.dordedor.zigzag.data.model.SimilarSearchResultInput
import com.dordedor.zigzag.data.model.SimilarSearchResultV2
import com.dordedor.zigzag.data.model.SimilarSearchResultV2Input
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.mapper.SearchUxItemMapper
import com.dordedor.zigzag.data.response.model.GraphResult
import com.dordedor.zigzag.data.response.model.SimilarSearchResultResponse
import com.dordedor.zigzag.domain.model.SimilarSearchResultUxItem
import com.dordedor.zigzag.domain.repository.SimilarSearchRepository
import com.dordedor.zigzag.extension.unwrapData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SimilarSearchResultRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val uxItemMapper: SearchUxItemMapper,
) : SimilarSearchRepository {

    override fun getSimilarSearchResult(
        catalogProductId: String,
        extraLog: String?,
    ): Flow<List<UxItem>> =
        flow {
            val graphRequestBody =
                GetSimilarSearchResultQuery(
                    SimilarSearchResultInput(
                        catalogProductId,
                        extraLog,
                    ),
                ).toRequestBody()

            val response = remoteDataSource.getSimilarSearchResult(graphRequestBody)

            // Exceptions from the request or from unwrapping are thrown inside the flow builder,
            // so they reach the collector rather than the caller of getSimilarSearchResult.
            val result = response.unwrapData<SimilarSearchResultResponse>().similarSearchResult
            val uiItems = uxItemMapper.mapToModel(result.uiItemList)
            emit(uiItems)
        }

    override suspend fun getSimilarSearchResultV2(input: SimilarSearchResultV2Input): SimilarSearchResultUxItem {
        val graphRequestBody = GetSimilarSearchResultV2Query(input).toRequestBody()
        // The V2 payload is wrapped in a GraphResult, so the fields are read from its result
        // property.
        val result = remoteDataSource.getSimilarSearchResultV2(graphRequestBody).unwrapData<GraphResult<SimilarSearchResultV2>>().result

        // Fields other than uiItemList and uiFixedFilterList are passed through unchanged.
        return SimilarSearchResultUxItem(
            endCursor = result.endCursor,
            hasNext = result.hasNext,
            isCardShiftable = result.isCardShiftable,
            ubl = result.ubl,
            reSearch = result.reSearch,
            uiItemList = uxItemMapper.mapToModel(result.uiItemList),
            selectedFilterInputList = result.selectedFilterInputList,
            uiFixedFilterList = result.uiFixedFilterList?.toDomain(),
            filterPageInputJson = result.filterPageInputJson,
            baseInputJson = result.baseInputJson,
        )
    }
}
