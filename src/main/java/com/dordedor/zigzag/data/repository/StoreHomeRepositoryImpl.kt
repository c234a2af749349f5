package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.component.data.query.GetShopUxComponentListQuery
import com.dordedor.zigzag.component.data.query.GetShopUxShopInfoQuery
import com.dordedor.zigzag.data.graphql.store_home.GetAllSavedShopAlarmsDisabledQuery
import com.dordedor.zigzag.data.graphql.store_home.GetShopUxAllStoreHomeCategories
import com.dordedor.zigzag.data.graphql.store_home.GetStoreHomeStyleContentListQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.model.GraphResult
import com.dordedor.zigzag.data.response.model.ShopUxAllStoreHomeCategoriesResponse
import com.dordedor.zigzag.data.response.model.StoreHomeComponentListDataResponse
import com.dordedor.zigzag.data.response.model.StoreHomeInfoDataResponse
import com.dordedor.zigzag.data.response.model.StoreHomeStyleContentListResponse
import com.dordedor.zigzag.domain.model.StoreHomeData
import com.dordedor.zigzag.domain.model.StoreHomePageInfo
import com.dordedor.zigzag.domain.model.StoreHomeStyleContentList
import com.dordedor.zigzag.domain.model.store_home.ShopUxAllStoreHomeCategories
import com.dordedor.zigzag.domain.repository.StoreHomeRepository
import com.dordedor.zigzag.extension.unwrapData

class StoreHomeRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
) : StoreHomeRepository {
    override suspend fun getAllSavedShopAlarmsDisabled(): Boolean {
        // with brings remoteDataSource's members into scope, so toRequestBody and the request call
        // both resolve against it.
        return with(remoteDataSource) {
            GetAllSavedShopAlarmsDisabledQuery.toRequestBody()
                .getAllSavedShopAlarmsDisabled()
                .unwrapData<GraphResult<Boolean>>()
                .result
        }
    }

    override suspend fun getShopUxAllStoreHomeCategories(
        shopId: String,
    ): ShopUxAllStoreHomeCategories {
        return with(remoteDataSource) {
            GetShopUxAllStoreHomeCategories(shopId).toRequestBody()
                .getShopUxAllStoreHomeCategories()
                .unwrapData<ShopUxAllStoreHomeCategoriesResponse>()
                .getShopUxAllStoreHomeCategories
        }
    }

    override suspend fun getStoreHomeCategoryDetailList(
        shopId: String,
        customCategoryId: String?,
        categoryId: Int?,
        sortingId: Int?,
        afterId: String?,
        filterIdList: List<String>?,
        subFilterIdList: List<String>?,
    ): StoreHomePageInfo {
        return with(remoteDataSource) {
            // The seventh argument is true only when afterId is null, so only a request without a
            // cursor sets it; categoryId and sortingId go as strings, and null stays null.
            GetShopUxComponentListQuery(
                shopId,
                customCategoryId,
                categoryId?.toString(),
                sortingId?.toString(),
                afterId,
                filterIdList,
                afterId == null,
                subFilterIdList,
                null,
            ).toRequestBody()
                .getShopUxComponentList()
                .unwrapData<StoreHomeComponentListDataResponse>().toDomain()
        }
    }

    override suspend fun getStoreHomeComponentItemList(
        shopId: String,
        categoryId: Int?,
        sortingId: Int?,
        afterId: String?,
        filterIdList: List<String>?,
        subFilterIdList: List<String>?,
        pdpProductId: String?,
    ): StoreHomePageInfo {
        return with(remoteDataSource) {
            // Unlike the category detail list, this never sends a customCategoryId, always sends
            // false as the seventh argument whatever afterId is, and forwards pdpProductId.
            GetShopUxComponentListQuery(
                shopId,
                null,
                categoryId?.toString(),
                sortingId?.toString(),
                afterId,
                filterIdList,
                false,
                subFilterIdList,
                pdpProductId,
            ).toRequestBody()
                .getShopUxComponentList()
                .unwrapData<StoreHomeComponentListDataResponse>().toDomain()
        }
    }

    override suspend fun getStyleContentList(
        shopId: String,
        cursor: String?,
    ): StoreHomeStyleContentList {
        return with(remoteDataSource) {
            // The third argument mirrors cursor == null, so it is true only for a request without
            // a cursor.
            GetStoreHomeStyleContentListQuery(
                shopId,
                cursor,
                cursor == null,
            ).toRequestBody()
                .getStoreHomeStyleContentList()
                .unwrapData<StoreHomeStyleContentListResponse>().styleContentList
        }
    }

    override suspend fun storeHomeInfo(
        shopId: String,
    ): StoreHomeData {
        return with(remoteDataSource) {
            // One request fills the whole StoreHomeData, including the alarm flag that
            // getAllSavedShopAlarmsDisabled would otherwise fetch separately. A missing
            // categoryList stays null instead of failing.
            GetShopUxShopInfoQuery(shopId).toRequestBody()
                .getShopUxShopInfo()
                .unwrapData<StoreHomeInfoDataResponse>().let { response ->
                    StoreHomeData(
                        response.shopUxShop.toDomain(),
                        response.categoryList?.toDomain(),
                        response.allSavedShopAlarmsDisabled,
                    )
                }
        }
    }
}
