/*
 * Serves shop ranking data by turning each request into a GraphQL query body, sending it through
 * GraphRemoteDataSource, unwrapping the typed response and, for ranking lists, converting it to
 * domain models. Per-department saved filters are read from and written to FeatureSwitches, and
 * the ranking guide flag lives in AppPreferenceStore. Shop filter info fetched from the network is
 * kept in an in-memory map keyed by department id. That map is emptied only when the saved
 * department filters are deleted, so deletion and refetching go together.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetNewShopListQuery
import com.dordedor.zigzag.data.graphql.GetShopRankingDepartmentListQuery
import com.dordedor.zigzag.data.graphql.GetShopRankingInfoQuery
import com.dordedor.zigzag.data.graphql.GetShopRankingItemListQuery
import com.dordedor.zigzag.data.graphql.GetShopRankingItemListV1Query
import com.dordedor.zigzag.data.graphql.GetShopRankingListQuery
import com.dordedor.zigzag.data.graphql.GetShopRankingListV1Query
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.features.FeatureSwitches
import com.dordedor.zigzag.data.response.model.NewShopListResponse
import com.dordedor.zigzag.data.response.model.ShopFilterInfoData
import com.dordedor.zigzag.data.response.model.ShopFilterInfoDataResponse
import com.dordedor.zigzag.data.response.model.ShopRankingDepartmentListDataResponse
import com.dordedor.zigzag.data.response.model.ShopRankingListDataResponse
import com.dordedor.zigzag.domain.model.DepartmentFilterInfo
import com.dordedor.zigzag.domain.model.ShopFilterInfo
import com.dordedor.zigzag.domain.model.ShopRanking
import com.dordedor.zigzag.domain.model.ShopRankingDepartment
import com.dordedor.zigzag.domain.model.ShopRankingList
import com.dordedor.zigzag.domain.repository.ShopRankingRepository
import com.dordedor.zigzag.extension.unwrapData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ShopRankingRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val localDataSource: FeatureSwitches,
    private val prefDataStore: AppPreferenceStore,
) : ShopRankingRepository {

    /**
     * Holds one network response per department id for the life of this repository. Entries are
     * added only by getShopFilterInfo and removed only by deleteDepartmentShopFilterList.
     */
    private val departmentFilterInfoResCache = mutableMapOf<String, ShopFilterInfoData>()

    override suspend fun getShopFilterInfo(departmentId: String): ShopFilterInfoData {
        // The map's value type is non-null, so null here can only mean no entry has been stored
        // for this department yet.
        val cachedInfo = departmentFilterInfoResCache[departmentId]

        return if (cachedInfo != null) {
            cachedInfo
        } else {
            // On a miss, the department id becomes the query variable and the body is unwrapped as
            // ShopFilterInfoDataResponse.
            val res = remoteDataSource.getShopFilterInfo(
                GetShopRankingInfoQuery(departmentId).toRequestBody(),
            ).unwrapData<ShopFilterInfoDataResponse>()
            // The result is stored before it is returned. If "A" is requested twice, the first
            // call goes to the network and the second returns the stored object.
            res.shopFilterInfo.also { departmentFilterInfoResCache[departmentId] = it }
        }
    }

    /**
     * The request runs only when the flow is collected, and again on each new collection. Each run
     * emits exactly one department list.
     */
    override suspend fun getShopRankingDepartmentList() = flow {
        val res = remoteDataSource.getShopRankingDepartmentList(
            GetShopRankingDepartmentListQuery.INSTANCE.toRequestBody(),
        ).unwrapData<ShopRankingDepartmentListDataResponse>()

        emit(res.departmentList)
    }

    override suspend fun getRankingList(
        departmentId: String,
        skipCount: Int?,
        limitCount: Int?,
        category: String?,
        styleList: List<String>?,
        ageList: List<String>?,
    ) = remoteDataSource.getShopRankingList(
        GetShopRankingListQuery(
            departmentId = departmentId,
            skipCount = skipCount,
            limitCount = limitCount,
            category = category,
            styleList = styleList,
            ageList = ageList,
        ).toRequestBody(),
    ).unwrapData<ShopRankingListDataResponse>().toDomain()

    /**
     * Same remote call, response type and mapping as getRankingList. Only the query class differs.
     */
    override suspend fun getRankingListMore(
        departmentId: String,
        skipCount: Int?,
        limitCount: Int?,
        category: String?,
        styleList: List<String>?,
        ageList: List<String>?,
    ) = remoteDataSource.getShopRankingList(
        GetShopRankingItemListQuery(
            departmentId = departmentId,
            skipCount = skipCount,
            limitCount = limitCount,
            category = category,
            styleList = styleList,
            ageList = ageList,
        ).toRequestBody(),
    ).unwrapData<ShopRankingListDataResponse>().toDomain()

    /**
     * Cursor paging: afterCursor takes the place of skipCount, and the rest of the pipeline
     * matches the offset variants.
     */
    override suspend fun getRankingListV1(
        departmentId: String,
        limitCount: Int?,
        category: String?,
        styleList: List<String>?,
        ageList: List<String>?,
        afterCursor: String?,
    ) = remoteDataSource.getShopRankingList(
        GetShopRankingListV1Query(
            departmentId = departmentId,
            limitCount = limitCount,
            category = category,
            styleList = styleList,
            ageList = ageList,
            afterCursor = afterCursor,
        ).toRequestBody(),
    ).unwrapData<ShopRankingListDataResponse>().toDomain()

    /**
     * Cursor-based counterpart of getRankingListMore, built on GetShopRankingItemListV1Query.
     */
    override suspend fun getRankingListMoreV1(
        departmentId: String,
        limitCount: Int?,
        category: String?,
        styleList: List<String>?,
        ageList: List<String>?,
        afterCursor: String?,
    ) = remoteDataSource.getShopRankingList(
        GetShopRankingItemListV1Query(
            departmentId = departmentId,
            limitCount = limitCount,
            category = category,
            styleList = styleList,
            ageList = ageList,
            afterCursor = afterCursor,
        ).toRequestBody(),
    ).unwrapData<ShopRankingListDataResponse>().toDomain()

    override suspend fun getLegacyShopFilter() = localDataSource.getLegacyShopFilter()

    override suspend fun saveDepartmentShopFilterList(info: DepartmentFilterInfo) = localDataSource.saveDepartmentFilterInfo(info)

    /**
     * Clearing the cache together with the stored filters means the next getShopFilterInfo call
     * for any department fetches fresh data instead of returning a response cached before the
     * deletion.
     */
    override suspend fun deleteDepartmentShopFilterList() {
        localDataSource.clearDepartmentFilterInfoList()
        departmentFilterInfoResCache.clear()
    }

    override fun getDepartmentShopFilterList(departmentId: String): Flow<DepartmentFilterInfo?> = localDataSource.getDepartmentFilterInfoList(departmentId)

    override suspend fun getAllDepartmentShopFilterList(): Flow<List<DepartmentFilterInfo>> = localDataSource.getAllDepartmentFilterInfoList()

    /**
     * Emits null when nothing is saved for the department. Otherwise it emits only the filterInfo
     * part of the saved entry.
     */
    override fun getInitialFilterInfo(departmentId: String): Flow<ShopFilterInfo?> =
        getDepartmentShopFilterList(departmentId).map { departmentFilterInfo -> departmentFilterInfo?.filterInfo }

    // The preference holds whether the guide was already shown
    override fun needToShowRankingGuide(): Flow<Boolean> = prefDataStore.rankingGuideShown.map { isShown -> !isShown }

    /**
     * Passing false makes needToShowRankingGuide emit true again.
     */
    override suspend fun saveShownRankingGuide(isShown: Boolean) {
        prefDataStore.setRankingGuideShown(isShown)
    }

    override suspend fun getNewShopList(departmentId: String): List<ShopRanking> {
        return remoteDataSource.getNewShopList(
            GetNewShopListQuery(departmentId = departmentId).toRequestBody(),
        ).unwrapData<NewShopListResponse>().newShopList.itemList
    }
}
