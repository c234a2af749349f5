package com.dordedor.zigzag.data.repository

import app.bookmark.SavedShopDataSource
import com.dordedor.zigzag.data.graphql.GetSavedShopStatusQuery
import com.dordedor.zigzag.data.graphql.GetUmdSavedShopListQuery
import com.dordedor.zigzag.data.graphql.RemoveUmdSavedShopV2Query
import com.dordedor.zigzag.data.graphql.ReorderUmdSavedShopQuery
import com.dordedor.zigzag.data.graphql.SaveUmdShopListV2Query
import com.dordedor.zigzag.data.graphql.SaveUmdShopV2Query
import com.dordedor.zigzag.data.graphql.UpdateLastItemsDateQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.service.bookmark.model.ShopPosition
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [SavedShopRepositoryImpl] is a concrete implementation of the [SavedShopDataSource] interface.
 *
 * This class handles all saved shops related data operations and adheres to the repository
 * pattern, serving as the main source for data operations.
 */
internal class SavedShopRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
) : SavedShopDataSource {
    /**
     * [fetchSavedShopIdList] fetches a list of saved shop identifiers from the remote data source.
     *
     * @return A list of saved shop identifiers as strings.
     */
    override suspend fun fetchSavedShopIdList(): List<String> = withContext(Dispatchers.IO) {
        val response = remoteDataSource.getUmdSavedShopList(
            GetUmdSavedShopListQuery(listOf(), null, null).toRequestBody(),
        )
        val data = response.unwrapData()
        // Ids keep the server's item order, and duplicates are not removed.
        return@withContext data.savedShopInfo.itemList.map { it.shop.id }
    }

    /**
     * [getSavedShopStatus] retrieves the saved status for a given shop.
     *
     * @param shopId The identifier of the shop whose saved status is being requested.
     * @return `true` if the shop is saved, otherwise `false` (also when the request fails).
     */
    override suspend fun getSavedShopStatus(shopId: String): Boolean {
        // Any failure inside this block, whether from the request or from unwrapData, turns into
        // false. Callers therefore cannot tell a failed lookup from a shop that is not saved.
        return runCatching {
            val response = remoteDataSource.getSavedShopStatus(GetSavedShopStatusQuery(shopId).toRequestBody())
            response.unwrapData().isSaved
        }.getOrDefault(false)
    }

    /**
     * [removeShop] removes a specific shop from the list of saved shops.
     *
     * @param shopId The identifier of the shop to be removed.
     * @throws IllegalArgumentException if the [shopId] is invalid.
     * @throws com.dordedor.zigzag.data.exception.ServerException if the operation fails at the server level.
     */
    override suspend fun removeShop(shopId: String) {
        // An empty id is rejected before any request is made. A blank id such as " " still passes
        // this check.
        require(shopId.isNotEmpty()) { INVALID_SHOP_IDENTIFIER }
        // This request is not wrapped in withContext(Dispatchers.IO), so it runs on the caller's
        // dispatcher.
        val response = remoteDataSource.removeUmdSavedShopV2(
            RemoveUmdSavedShopV2Query(shopId).toRequestBody(),
        )
        val data = response.unwrapData()
        // A response that unwraps without error can still report failure, so a false result is
        // raised as ServerException instead of being returned.
        if (!data.result) {
            throw com.dordedor.zigzag.data.exception.ServerException("Failed to remove saved shop")
        }
    }

    /**
     * [reorderShop] moves a shop in the saved shop list from one position to another.
     *
     * @param position The source and target positions of the shop in the saved list.
     * @throws com.dordedor.zigzag.data.exception.ServerException if the shop reorder operation fails at the server level.
     */
    override suspend fun reorderShop(position: ShopPosition) = withContext(Dispatchers.IO) {
        val response = remoteDataSource.reorderUmdSavedShop(
            ReorderUmdSavedShopQuery(position.from, position.to).toRequestBody(),
        )
        val data = response.unwrapData()
        // Reorder reports success through isSuccess rather than result, and false becomes
        // ServerException.
        if (!data.isSuccess) {
            throw com.dordedor.zigzag.data.exception.ServerException("Failed to reorder shop")
        }
    }

    /**
     * [saveShop] adds a specific shop to the saved shop list.
     *
     * @param shopId The identifier of the shop to be saved.
     * @throws IllegalArgumentException if the [shopId] is invalid.
     */
    override suspend fun saveShop(shopId: String) {
        require(shopId.isNotEmpty()) { INVALID_SHOP_IDENTIFIER }
        val response = remoteDataSource.saveUmdShopV2(
            SaveUmdShopV2Query(shopId).toRequestBody(),
        )
        response.unwrapData()
    }

    /**
     * [saveShopList] adds multiple shops to the saved shop list.
     *
     * @param shopIdList A list of shop identifiers to be saved.
     * @throws IllegalArgumentException if the list is empty or any of the shop identifiers are invalid.
     * @throws com.dordedor.zigzag.data.exception.ServerException if the save operation fails at the server level.
     */
    override suspend fun saveShopList(shopIdList: List<String>) {
        // An empty list is rejected, and so is the whole list if even one id is empty. In both
        // cases no request is sent.
        require(shopIdList.isNotEmpty() && shopIdList.all { it.isNotEmpty() }) {
            "Invalid shop id list"
        }
        val response = remoteDataSource.saveUmdShopListV2(
            SaveUmdShopListV2Query(shopIdList).toRequestBody(),
        )
        val data = response.unwrapData()
        if (!data.result) {
            throw com.dordedor.zigzag.data.exception.ServerException("Failed to save shop list")
        }
    }

    /**
     * [updateLastItemListDate] updates the last item list date for a specific shop.
     *
     * @param shopIdentifiable The shop whose last item list date is to be updated.
     * @param isVisit An optional parameter indicating whether the update is due to a visit.
     * @throws IllegalArgumentException if the [shopIdentifiable] is not valid.
     * @throws com.dordedor.zigzag.data.exception.ServerException if the operation fails at the server level.
     */
    override suspend fun updateLastItemListDate(
        shopIdentifiable: ShopIdentifiable,
        isVisit: Boolean?,
    ) = withContext(Dispatchers.IO) {
        // Validity is decided only by ShopIdentifiable.isInvalid. The check runs inside withContext,
        // but the IllegalArgumentException still propagates to the caller.
        require(!shopIdentifiable.isInvalid()) { INVALID_SHOP_IDENTIFIER }
        val response = remoteDataSource.updateLastItemsDate(
            UpdateLastItemsDateQuery(shopIdentifiable.shopId, isVisit).toRequestBody(),
        )
        val data = response.unwrapData()
        // A false isSuccess becomes ServerException, so the caller sees a rejected update as a
        // thrown error.
        if (!data.isSuccess) {
            throw com.dordedor.zigzag.data.exception.ServerException("Failed to update last items date")
        }
    }

    /**
     * Shared message for the empty-id and invalid-identifier checks.
     */
    companion object {
        private const val INVALID_SHOP_IDENTIFIER: String = "Invalid shopIdentifier"
    }
}
