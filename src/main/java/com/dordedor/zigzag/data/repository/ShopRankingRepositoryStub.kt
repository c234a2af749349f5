/*
 * Implements ShopRankingRepository by delegating each member to one ShopRankingRepositoryImpl,
 * with no caching, mapping or error handling of its own. The members are suspend calls that save,
 * delete or fetch ranking, filter and department data, plus Flow-returning reads. Arguments and
 * results pass through unchanged, so nulls, empty lists and exceptions from the impl reach the
 * caller as they are.
 */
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
 * Holds no state of its own, so each member behaves exactly as the ShopRankingRepositoryImpl
 * passed in does.
 */
class ShopRankingRepositoryStub(private val shopRankingRepositoryImpl: ShopRankingRepositoryImpl) :
    ShopRankingRepository {
    /** Void------------------------------------------------------------------------------------------------------ */
    override suspend fun saveDepartmentShopFilterList(info: DepartmentFilterInfo) {
        // The filter info is forwarded as given; the stub does not check its department or
        // contents.
        shopRankingRepositoryImpl.saveDepartmentShopFilterList(info)
    }

    override suspend fun deleteDepartmentShopFilterList() {
        // No department id is passed, so a caller cannot narrow through this method what the impl
        // deletes.
        shopRankingRepositoryImpl.deleteDepartmentShopFilterList()
    }

    override suspend fun saveShownRankingGuide(isShown: Boolean) {
        // The flag is handed on without change, and the stub keeps no copy of it.
        shopRankingRepositoryImpl.saveShownRankingGuide(isShown)
    }

    override suspend fun getRankingList(
        departmentId: String,
        skipCount: Int?,
        limitCount: Int?,
        category: String?,
        styleList: List<String>?,
        ageList: List<String>?
    ): ShopRankingList? {
        // The arguments are passed by name because departmentId and category are both String, and
        // styleList and ageList are both List<String>. Passing them by position would silently
        // swap values if the impl's parameter order changed.
        return shopRankingRepositoryImpl.getRankingList(
            departmentId = departmentId,
            skipCount = skipCount,
            limitCount = limitCount,
            category = category,
            styleList = styleList,
            ageList = ageList
        )
    }

    /**
     * Takes the same parameters as getRankingList but calls the impl's separate more-results
     * method; skipCount and limitCount stay nullable and pass through as given, so the impl
     * handles null.
     */
    override suspend fun getRankingListMore(
        departmentId: String,
        skipCount: Int?,
        limitCount: Int?,
        category: String?,
        styleList: List<String>?,
        ageList: List<String>?
    ): ShopRankingList? {
        // Arguments are named here too, because this call has the same String and List<String>
        // pairs as getRankingList.
        return shopRankingRepositoryImpl.getRankingListMore(
            departmentId = departmentId,
            skipCount = skipCount,
            limitCount = limitCount,
            category = category,
            styleList = styleList,
            ageList = ageList
        )
    }

    /**
     * The V1 calls take afterCursor but no skipCount. Their return types are inferred from the
     * impl, so changing the impl's return type also changes this override, which must still fit
     * the interface.
     */
    override suspend fun getRankingListV1(
        departmentId: String,
        limitCount: Int?,
        category: String?,
        styleList: List<String>?,
        ageList: List<String>?,
        afterCursor: String?
    ) = shopRankingRepositoryImpl.getRankingListV1(
        departmentId = departmentId,
        limitCount = limitCount,
        category = category,
        styleList = styleList,
        ageList = ageList,
        afterCursor = afterCursor
    )

    /**
     * Has the same signature as getRankingListV1 but calls the impl's more variant, and its return
     * type is likewise inferred from the impl.
     */
    override suspend fun getRankingListMoreV1(
        departmentId: String,
        limitCount: Int?,
        category: String?,
        styleList: List<String>?,
        ageList: List<String>?,
        afterCursor: String?
    ) = shopRankingRepositoryImpl.getRankingListMoreV1(
        departmentId = departmentId,
        limitCount = limitCount,
        category = category,
        styleList = styleList,
        ageList = ageList,
        afterCursor = afterCursor
    )

    /**
     * Returns the data-layer ShopFilterInfoData type, whereas getInitialFilterInfo and
     * getLegacyShopFilter return the domain ShopFilterInfo.
     */
    override suspend fun getShopFilterInfo(departmentId: String): ShopFilterInfoData? {
        return shopRankingRepositoryImpl.getShopFilterInfo(departmentId)
    }

    override suspend fun getNewShopList(departmentId: String): List<ShopRanking>? {
        return shopRankingRepositoryImpl.getNewShopList(departmentId)
    }

    /** Flow  ------------------------------------------------------------------------------------------------------ */
    override fun needToShowRankingGuide(): Flow<Boolean> {
        // This is not a suspend function, so the Flow can be obtained outside a coroutine and only
        // collecting it needs one.
        return shopRankingRepositoryImpl.needToShowRankingGuide()
    }

    override suspend fun getAllDepartmentShopFilterList(): Flow<List<DepartmentFilterInfo>> {
        // Declared suspend even though it returns a Flow, so callers must already be in a
        // coroutine just to get the Flow, unlike needToShowRankingGuide.
        return shopRankingRepositoryImpl.getAllDepartmentShopFilterList()
    }

    override fun getDepartmentShopFilterList(departmentId: String): Flow<DepartmentFilterInfo?> {
        // The Flow emits nullable DepartmentFilterInfo, so collectors must handle null for a
        // department.
        return shopRankingRepositoryImpl.getDepartmentShopFilterList(departmentId = departmentId)
    }

    override fun getInitialFilterInfo(departmentId: String): Flow<ShopFilterInfo?> {
        return shopRankingRepositoryImpl.getInitialFilterInfo(departmentId)
    }

    override suspend fun getShopRankingDepartmentList(): Flow<List<ShopRankingDepartment>> {
        // Like getAllDepartmentShopFilterList, this is suspend while still returning a Flow.
        return shopRankingRepositoryImpl.getShopRankingDepartmentList()
    }

    override suspend fun getLegacyShopFilter(): ShopFilterInfo? {
        // Takes no departmentId, unlike getShopFilterInfo, and passes a null result through
        // unchanged.
        return shopRankingRepositoryImpl.getLegacyShopFilter()
    }
}
