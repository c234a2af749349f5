package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.response.model.ShopFilterInfoData
import com.dordedor.zigzag.domain.model.DepartmentFilterInfo
import com.dordedor.zigzag.domain.model.ShopFilterInfo
import com.dordedor.zigzag.domain.model.ShopRanking
import com.dordedor.zigzag.domain.model.ShopRankingDepartment
import com.dordedor.zigzag.domain.model.ShopRankingList
import com.dordedor.zigzag.domain.repository.ShopRankingRepository
import kotlinx.coroutines.flow.Flow

/**
 * Each member hands its arguments unchanged to ShopRankingRepositoryImpl and returns its result
 * untouched. This class holds no state of its own.
 */
class ShopRankingRepositoryStub(private val shopRankingRepositoryImpl: ShopRankingRepositoryImpl) :
    ShopRankingRepository {
    /** Void------------------------------------------------------------------------------------------------------ */
    override suspend fun saveDepartmentShopFilterList(info: DepartmentFilterInfo) {
        shopRankingRepositoryImpl.saveDepartmentShopFilterList(info)
    }

    override suspend fun deleteDepartmentShopFilterList() {
        shopRankingRepositoryImpl.deleteDepartmentShopFilterList()
    }

    override suspend fun saveShownRankingGuide(isShown: Boolean) {
        shopRankingRepositoryImpl.saveShownRankingGuide(isShown)
    }

    override suspend fun getRankingList(
        shopId: String,
        offset: Int?,
        limit: Int?,
        sort: String?,
        platformIds: List<String>?,
        filterIds: List<String>?
    ): ShopRankingList? {
        // The arguments are passed by name because shopId and sort are both String, and
        // platformIds and filterIds are both List<String>. Passing them by position would silently
        // swap values if the impl's parameter order changed.
        return shopRankingRepositoryImpl.getRankingList(
            departmentId = shopId,
            skipCount = offset,
            limitCount = limit,
            category = sort,
            styleList = platformIds,
            ageList = filterIds
        )
    }

    override suspend fun getRankingListMore(
        shopId: String,
        offset: Int?,
        limit: Int?,
        sort: String?,
        platformIds: List<String>?,
        filterIds: List<String>?
    ): ShopRankingList? {
        return shopRankingRepositoryImpl.getRankingListMore(
            departmentId = shopId,
            skipCount = offset,
            limitCount = limit,
            category = sort,
            styleList = platformIds,
            ageList = filterIds
        )
    }

    /**
     * The V1 calls take pageKey but no limit. Their return types are inferred from the impl, so
     * changing the impl's return type also changes this override, which must still fit the
     * interface.
     */
    override suspend fun getRankingListV1(
        shopId: String,
        offset: Int?,
        sort: String?,
        platformIds: List<String>?,
        filterIds: List<String>?,
        pageKey: String?
    ) = shopRankingRepositoryImpl.getRankingListV1(
        departmentId = shopId,
        limitCount = offset,
        category = sort,
        styleList = platformIds,
        ageList = filterIds,
        afterCursor = pageKey
    )

    override suspend fun getRankingListMoreV1(
        shopId: String,
        offset: Int?,
        sort: String?,
        platformIds: List<String>?,
        filterIds: List<String>?,
        pageKey: String?
    ) = shopRankingRepositoryImpl.getRankingListMoreV1(
        departmentId = shopId,
        limitCount = offset,
        category = sort,
        styleList = platformIds,
        ageList = filterIds,
        afterCursor = pageKey
    )

    override suspend fun getShopFilterInfo(shopId: String): ShopFilterInfoData? {
        return shopRankingRepositoryImpl.getShopFilterInfo(shopId)
    }

    /**
     * The impl's list is returned as is. Any change a caller makes to it touches the same object
     * the impl returned.
     */
    override suspend fun getNewShopList(shopId: String): List<ShopRanking>? {
        return shopRankingRepositoryImpl.getNewShopList(shopId)
    }

    /** Flow  ------------------------------------------------------------------------------------------------------ */
    override fun needToShowRankingGuide(): Flow<Boolean> {
        return shopRankingRepositoryImpl.needToShowRankingGuide()
    }

    /**
     * This is a suspend function even though it returns a Flow, so a caller needs a coroutine just
     * to get the stream.
     */
    override suspend fun getAllDepartmentShopFilterList(): Flow<List<DepartmentFilterInfo>> {
        return shopRankingRepositoryImpl.getAllDepartmentShopFilterList()
    }

    override fun getDepartmentShopFilterList(departmentId: String): Flow<DepartmentFilterInfo?> {
        return shopRankingRepositoryImpl.getDepartmentShopFilterList(departmentId = departmentId)
    }

    override fun getInitialFilterInfo(departmentId: String): Flow<ShopFilterInfo?> {
        return shopRankingRepositoryImpl.getInitialFilterInfo(departmentId)
    }

    override suspend fun getShopRankingDepartmentList(): Flow<List<ShopRankingDepartment>> {
        return shopRankingRepositoryImpl.getShopRankingDepartmentList()
    }

    /**
     * Null passes through to the caller unchanged.
     */
    override suspend fun getLegacyShopFilter(): ShopFilterInfo? {
        return shopRankingRepositoryImpl.getLegacyShopFilter()
    }
}
