/*
 * Builds a GraphQL request body from the given arguments, sends it through the remote data source
 * and turns the raw response into a domain model with the matching mapper. The two fetches are
 * independent: one loads a page of brand ranking cards, the other loads the ranking categories.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetUxBrandRankingCategory
import com.dordedor.zigzag.data.graphql.HomeBrandRankingListQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.HomeBrandRanking
import com.dordedor.zigzag.component.domain.model.UxItem
import mapper.BrandRankingCategoryMapper
import mapper.BrandRankingListMapper
import repository.HomeBrandRankingRepository
import com.dordedor.zigzag.domain.model.UxCategory

class HomeBrandRankingRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val categoryMapper: BrandRankingCategoryMapper,
    private val listMapper: BrandRankingListMapper
) : HomeBrandRankingRepository {
    override suspend fun fetchBrandRankingCardList(
        categoryId: Int?, after: String?
    ): HomeBrandRanking {
        // Null categoryId and after are passed into the query unchanged rather than being
        // defaulted here.
        val requestBody = HomeBrandRankingListQuery(categoryId, after).toRequestBody()
        val response = remoteDataSource.getHomeBrandRankingList(requestBody)
        return listMapper.mapToModel(response)
    }

    /**
     * Runs on the caller's coroutine context with no dispatcher switch, so any thread handling
     * rests with the suspending data source call.
     */
    override suspend fun getCategoryList(categoryId: Int?): UxCategory {
        val requestBody = GetUxBrandRankingCategory(categoryId).toRequestBody()
        val response = remoteDataSource.getHomeBrandRankingCategory(requestBody)
        return categoryMapper.mapToModel(response)
    }
}
