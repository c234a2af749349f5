/*
 * Loads brand ranking and new-brand data through GraphQL queries on a remote source, maps the
 * responses to domain models, and caches them. Each ranking page is passed to
 * saveAdditionalBrandRankingList. The combined ranking-and-new-brand fetch returns cached data
 * while the cache isn't dirty, and otherwise refetches and saves the result. The query objects are
 * shared fields, so each call sets their parameters before reading request.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.local.cache.BrandRankingCacheDataSource
import com.dordedor.zigzag.data.graphql.BrandRankingAndNewBrandListQuery
import com.dordedor.zigzag.data.graphql.BrandRankingListQuery
import com.dordedor.zigzag.data.graphql.NewBrandListQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.mapper.BrandRankingAndNewBrandListMapper
import com.dordedor.zigzag.data.response.mapper.BrandRankingListMapper
import com.dordedor.zigzag.data.response.mapper.NewBrandListMapper
import com.dordedor.zigzag.domain.model.BrandRankingInfo
import com.dordedor.zigzag.domain.model.BrandRankingList
import com.dordedor.zigzag.domain.model.ShopRanking
import com.dordedor.zigzag.core.repository.BrandRankingRepository
import com.dordedor.zigzag.domain.exception.NoDataException

class BrandRankingRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val cacheDataSource: BrandRankingCacheDataSource,
    private val branRankingListQuery: BrandRankingListQuery,
    private val newBrandListQuery: NewBrandListQuery,
    private val branRankingAndNewBrandListQuery: BrandRankingAndNewBrandListQuery,
    private val brandRankingListMapper: BrandRankingListMapper,
    private val newBrandListMapper: NewBrandListMapper,
    private val brandRankingAndNewBrandListMapper: BrandRankingAndNewBrandListMapper,
) : BrandRankingRepository {
    /**
     * A null response data field or a null mapped result throws NoDataException. Only a non-null
     * mapped page reaches the cache.
     */
    override suspend fun fetchBrandRankingList(pageParam: Int): BrandRankingList {
        // The page goes on the shared query object first, because the request read on the next
        // line is built from it.
        branRankingListQuery.setParams(pageParam)
        val request = branRankingListQuery.request
        val responseData = remoteDataSource.getBrandRankingList(request).data
        return responseData?.let { brandRankingListMapper.dataToModel(it) }
            ?.also { brandRankingInfo ->
                cacheDataSource.saveAdditionalBrandRankingList(brandRankingInfo)
            } ?: throw NoDataException()
    }

    /**
     * Unlike the other fetches, this one sets no parameters and doesn't touch the cache.
     */
    override suspend fun fetchNewBrandList(): List<ShopRanking> {
        val request = newBrandListQuery.request
        val response = remoteDataSource.getNewBrandList(request)
        return newBrandListMapper.mapToModel(response)
    }

    override suspend fun fetchBrandRankingAndNewBrandList(brandRankCount: Int): BrandRankingInfo {
        // 캐시가 clean 상태인 경우 캐시 정보 return
        if (!cacheDataSource.isDirty) {
            // brandRankCount isn't checked here, so a call with a different count still gets the
            // cached data while the cache is clean.
            return cacheDataSource.getCacheData().data
        }
        branRankingAndNewBrandListQuery.setParams(brandRankCount)
        val request = branRankingAndNewBrandListQuery.request
        val response = remoteDataSource.getBrandRankingAndNewBrandList(request)
        // The mapped model is both saved and returned, so later calls can be served from the cache
        // while it reports clean.
        val brandRankingAndNewBrandList = brandRankingAndNewBrandListMapper.mapToModel(response)
        // 데이터 캐싱
        cacheDataSource.saveCache(brandRankingAndNewBrandList)
        return brandRankingAndNewBrandList
    }
}
