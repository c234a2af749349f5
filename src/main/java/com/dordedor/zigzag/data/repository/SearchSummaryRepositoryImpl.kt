/*
 * Serves the search summary from two sources. The age-recommended keyword info comes from a
 * GraphQL request whose full response the mapper converts. The recently browsed goods come from
 * the local BrowsedGoodsService without any network call.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.core.repository.SearchSummaryRepository
import com.dordedor.zigzag.data.graphql.GraphQueries
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.AgeRecommendedKeywordInfo
import com.dordedor.zigzag.domain.model.GoodsModel
import com.dordedor.zigzag.domain.model.mapper.AgeRecommendedKeywordMapper
import com.dordedor.zigzag.service.BrowsedGoodsService

class SearchSummaryRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val browsedGoodsService: BrowsedGoodsService,
    private val ageRecommendedKeywordMapper: AgeRecommendedKeywordMapper
) : SearchSummaryRepository {
    override suspend fun getAgeRecommendedKeywordInfo(): AgeRecommendedKeywordInfo {
        val request = GraphQueries.GetAgeRecommendedKeywordInfoQuery.toRequestBody()
        val response = remoteDataSource.getAgeRecommendedKeywordInfo(request)
        // A response with an error or without data throws (ServerException / NoDataException).
        return ageRecommendedKeywordMapper.mapToModel(response)
    }

    override fun getRecentBrowseGoodsList(): List<GoodsModel> {
        // take(15) keeps at most the first 15 entries in the service's order. A shorter list is
        // returned whole, so 8 entries give all 8.
        return browsedGoodsService.recentList.take(15)
    }
}
