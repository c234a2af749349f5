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
     * A swap, such as filterIds with brandIds, would still compile, so keep this order matched to
     * the Impl signature.
     */
    override suspend fun getStoreHomeCategoryDetailList(shopId: String, categoryId: String?, size: Int?, page: Int?, sortType: String?, filterIds: List<String>?, brandIds: List<String>?): StoreHomePageInfo {
        return storeHomeRepositoryImpl.getStoreHomeCategoryDetailList(
            shopId,
            categoryId,
            size,
            page,
            sortType,
            filterIds,
            brandIds
        )
    }

    /**
     * Here componentId comes last, and there is no categoryId, unlike the category detail list
     * call. Match this order to the Impl method, not to the call above.
     */
    override suspend fun getStoreHomeComponentItemList(shopId: String, size: Int?, page: Int?, sortType: String?, filterIds: List<String>?, brandIds: List<String>?, componentId: String?): StoreHomePageInfo {
        return storeHomeRepositoryImpl.getStoreHomeComponentItemList(
            shopId,
            size,
            page,
            sortType,
            filterIds,
            brandIds,
            componentId
        )
    }

    override suspend fun getStyleContentList(shopId: String, styleDescriptionId: String?): StoreHomeStyleContentList {
        return storeHomeRepositoryImpl.getStyleContentList(shopId, styleDescriptionId)
    }

    override suspend fun getStoreHomeRecommendItemList(shopId: String, productId: String?): StoreHomeRecommendItemList {
        return storeHomeRepositoryImpl.getStoreHomeRecommendItemList(shopId, productId)
    }

    override suspend fun storeHomeInfo(shopId: String): StoreHomeData {
        return storeHomeRepositoryImpl.storeHomeInfo(shopId)
    }
}
