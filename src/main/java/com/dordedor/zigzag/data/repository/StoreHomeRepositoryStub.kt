package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.model.StoreHomeData
import com.dordedor.zigzag.domain.model.StoreHomePageInfo
import com.dordedor.zigzag.domain.model.StoreHomeRecommendItemList
import com.dordedor.zigzag.domain.model.StoreHomeStyleContentList
import com.dordedor.zigzag.domain.model.store_home.ShopUxAllStoreHomeCategories
import com.dordedor.zigzag.domain.repository.StoreHomeRepository

/**
 * Every call passes straight to StoreHomeRepositoryImpl with its arguments unchanged. This class
 * adds no data or logic of its own.
 */
class StoreHomeRepositoryStub(
    private val storeHomeRepositoryImpl: StoreHomeRepositoryImpl
) : StoreHomeRepository {
    override suspend fun getAllSavedShopAlarmsDisabled(): Boolean {
        return storeHomeRepositoryImpl.getAllSavedShopAlarmsDisabled()
    }

    override suspend fun getShopUxAllStoreHomeCategories(shopId: String): ShopUxAllStoreHomeCategories {
        return storeHomeRepositoryImpl.getShopUxAllStoreHomeCategories(shopId)
    }

    /**
     * Arguments are positional, and several neighbours share String?, Int? or List<String>? types.
     * A swap, such as filterIdList with subFilterIdList, would still compile, so keep this order
     * matched to the Impl signature.
     */
    override suspend fun getStoreHomeCategoryDetailList(shopId: String, customCategoryId: String?, categoryId: Int?, sortingId: Int?, afterId: String?, filterIdList: List<String>?, subFilterIdList: List<String>?): StoreHomePageInfo {
        return storeHomeRepositoryImpl.getStoreHomeCategoryDetailList(
            shopId,
            customCategoryId,
            categoryId,
            sortingId,
            afterId,
            filterIdList,
            subFilterIdList
        )
    }

    /**
     * Here pdpProductId comes last, and there is no customCategoryId, unlike the category detail
     * list call. Match this order to the Impl method, not to the call above.
     */
    override suspend fun getStoreHomeComponentItemList(shopId: String, categoryId: Int?, sortingId: Int?, afterId: String?, filterIdList: List<String>?, subFilterIdList: List<String>?, pdpProductId: String?): StoreHomePageInfo {
        return storeHomeRepositoryImpl.getStoreHomeComponentItemList(
            shopId,
            categoryId,
            sortingId,
            afterId,
            filterIdList,
            subFilterIdList,
            pdpProductId
        )
    }

    override suspend fun getStyleContentList(shopId: String, cursor: String?): StoreHomeStyleContentList {
        return storeHomeRepositoryImpl.getStyleContentList(shopId, cursor)
    }

    override suspend fun getStoreHomeRecommendItemList(shopId: String, productId: String?): StoreHomeRecommendItemList {
        return storeHomeRepositoryImpl.getStoreHomeRecommendItemList(shopId, productId)
    }

    override suspend fun storeHomeInfo(shopId: String): StoreHomeData {
        return storeHomeRepositoryImpl.storeHomeInfo(shopId)
    }
}
