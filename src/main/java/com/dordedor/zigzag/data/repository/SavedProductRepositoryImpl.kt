/*
 * Implements the saved-product repository by building a GraphQL query object, turning it into a
 * request body, sending it through the remote data source and mapping the unwrapped result to
 * domain models. Read methods return that result directly. The move-folder, move-to-top, remove
 * and save methods run their request inside runCatching, publish an event on an EventHub subject
 * only when the block succeeds, and then rethrow any failure with getOrThrow. Remove and save also
 * log through MyGoodsService inside the caught block, so a logging error counts as a failed call
 * and suppresses the event. Only the folder move toggles the shared loading flag.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.CreateSavedProductQuery
import com.dordedor.zigzag.data.graphql.GetSavedInvalidProductStatusQuery
import com.dordedor.zigzag.data.graphql.GetSavedProductListByShopQuery
import com.dordedor.zigzag.data.graphql.GetSavedProductListQuery
import com.dordedor.zigzag.data.graphql.GetSavedProductRecommendListQuery
import com.dordedor.zigzag.data.graphql.GetShopListOnSavedProductQuery
import com.dordedor.zigzag.data.graphql.GetUxSavedProductDroppedPriceList
import com.dordedor.zigzag.data.graphql.GetUxSavedProductHasNewDroppedPrice
import com.dordedor.zigzag.data.graphql.MoveSavedProductFolderQuery
import com.dordedor.zigzag.data.graphql.MoveToTopSavedProductQuery
import com.dordedor.zigzag.data.graphql.RemoveSavedProductQuery
import com.dordedor.zigzag.data.graphql.RemoveUmdSaveInvalidProductQuery
import com.dordedor.zigzag.data.graphql.SawSavedProductDroppedPrice
import com.dordedor.zigzag.data.model.RemoveUmdSaveInvalidProductInput
import com.dordedor.zigzag.data.model.SavedInvalidProductStatusInput
import com.dordedor.zigzag.data.model.SavedUxProductInput
import com.dordedor.zigzag.data.model.UmdProductIdentifiersInput
import com.dordedor.zigzag.data.model.UmdProductInfoInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.RemoveSavedInvalidProductRequest
import com.dordedor.zigzag.domain.model.SavedInvalidProductStatus
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.model.SavedProductList
import com.dordedor.zigzag.domain.model.SavedProductRecommendList
import com.dordedor.zigzag.domain.model.ShopListOnSavedProduct
import com.dordedor.zigzag.domain.model.UxPageRange
import com.dordedor.zigzag.domain.model.UxSavedProductDroppedPriceList
import com.dordedor.zigzag.domain.model.UxSavedProductListFilter
import com.dordedor.zigzag.domain.repository.SavedProductRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.service.MyGoodsService
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import events.EventHub
import events.SavedProductEvents

/**
 * Holds no state of its own; every call goes to remoteDataSource, and the two write paths that log
 * use myGoodsService after the server call.
 */
class SavedProductRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val myGoodsService: MyGoodsService
) : SavedProductRepository {

    override suspend fun fetchSavedProductList(
        filter: UxSavedProductListFilter,
        pageRange: UxPageRange
    ): SavedProductList {
        // The filter and page range travel only inside the query object, so paging is decided
        // entirely by the caller's UxPageRange.
        val requestBody = GetSavedProductListQuery(filter, pageRange).toRequestBody()
        return remoteDataSource.getSavedProductList(requestBody)
            .unwrapData().result.toDomain()
    }

    override suspend fun fetchSavedProductListByShop(
        shopId: String,
        pageRange: UxPageRange
    ): SavedProductList {
        // Same flow as the unfiltered list, with the shop id narrowing the query.
        val requestBody = GetSavedProductListByShopQuery(shopId, pageRange).toRequestBody()
        return remoteDataSource.getSavedProductListByShop(requestBody)
            .unwrapData().result.toDomain()
    }

    override suspend fun fetchShopListOnSavedProduct(): ShopListOnSavedProduct {
        // This query takes no variables, so one shared INSTANCE serves every call.
        val requestBody = GetShopListOnSavedProductQuery.INSTANCE.toRequestBody()
        return remoteDataSource.getShopListOnSavedProduct(requestBody)
            .unwrapData().shopListOnSavedProduct
    }

    override suspend fun getInvalidProductStatus(
        removeRequestIdList: List<String>
    ): List<SavedInvalidProductStatus> {
        // The caller's id list is wrapped unchanged in the input object; an empty list is sent as
        // is.
        val requestBody = GetSavedInvalidProductStatusQuery(
            SavedInvalidProductStatusInput(removeRequestIdList)
        ).toRequestBody()
        return remoteDataSource.getSavedInvalidProductStatus(requestBody).unwrapData().result
    }

    override suspend fun getSavedProductRecommendList(
        productId: String
    ): SavedProductRecommendList {
        val requestBody = GetSavedProductRecommendListQuery(productId).toRequestBody()
        return remoteDataSource.getSavedProductRecommendList(requestBody).unwrapData()
            .result.toDomain()
    }

    /**
     * Never returns null: a missing result, a zero totalCount or an empty itemList all end in
     * NoDataException. For example, totalCount 3 with an empty itemList still throws, because
     * either condition is enough.
     */
    override suspend fun getUxSavedProductDroppedPriceList(): UxSavedProductDroppedPriceList {
        val requestBody = GetUxSavedProductDroppedPriceList.INSTANCE.toRequestBody()
        val list =
            remoteDataSource.getUxSavedProductDroppedPriceList(requestBody).unwrapData()
                .result
                ?.toDomain()
        // also keeps the non-null list, and the elvis branch covers the case where result or its
        // mapping was null.
        return list?.also {
            if (it.totalCount == 0 || it.itemList.isEmpty()) {
                throw NoDataException()
            }
        } ?: throw NoDataException()
    }

    /**
     * Returns null, rather than throwing, when the response result is null.
     */
    override suspend fun getUxSavedProductHasNewDroppedPrice(): Boolean? {
        val requestBody = GetUxSavedProductHasNewDroppedPrice.INSTANCE.toRequestBody()
        return remoteDataSource.getUxSavedProductHasNewDroppedPrice(requestBody).unwrapData()
            .result?.hasNewDroppedPrice
    }

    override suspend fun moveSavedProductFolder(
        savedProductList: List<SavedProduct>,
        folderId: String?,
        folderName: String
    ) {
        val result = runCatching {
            // loading is true for the whole request and is set back to false on both success and
            // failure.
            EventHub.loading.onNext(true)
            // Each SavedProduct contributes its product's identifiers, in the same order as the
            // input list.
            val idList = savedProductList.map {
                UmdProductIdentifiersInput.create(it.product)
            }
            val requestBody =
                MoveSavedProductFolderQuery(
                    UmdProductInfoInput(idList),
                    folderId,
                    folderName
                ).toRequestBody()
            remoteDataSource.moveSavedProductFolder(requestBody).unwrapData()
                .also {
                    if (!it.isSuccess) {
                        // A server reply with isSuccess false is turned into an exception so
                        // runCatching records a failure and the ChangeFolderEvent below is
                        // skipped.
                        throw IllegalAccessException()
                    }
                }
        }
        if (result.isSuccess) {
            // This runs while loading is still true, so the ChangeFolderEvent is sent before
            // listeners see the flag go back to false.
            EventHub.popcornB.onNext(
                SavedProductEvents.ChangeFolderEvent(
                    savedProductList,
                    folderId,
                    folderName
                )
            )
        }
        // Runs on both paths, because runCatching has already caught any error from the block.
        EventHub.loading.onNext(false)
        // This rethrows only after loading is cleared, so a failed move still leaves the flag false.
        result.getOrThrow()
    }

    /**
     * Same success-check and event pattern as the folder move, but without touching the loading
     * flag.
     */
    override suspend fun moveToTopSavedProduct(savedProductList: List<SavedProduct>) {
        val result = runCatching {
            val idList =
                savedProductList.map {
                    UmdProductIdentifiersInput.create(it.product)
                }
            val requestBody =
                MoveToTopSavedProductQuery(
                    UmdProductInfoInput(idList)
                ).toRequestBody()
            remoteDataSource.moveToTopSavedProduct(requestBody).unwrapData()
                .also {
                    if (!it.isSuccess) {
                        // An unsuccessful reply becomes a failure here, so no
                        // MoveSavedProductEvent is published and getOrThrow rethrows it.
                        throw IllegalAccessException()
                    }
                }
        }
        if (result.isSuccess) {
            EventHub.popcornC.onNext(SavedProductEvents.MoveSavedProductEvent(savedProductList))
        }
        result.getOrThrow()
    }

    /**
     * A null folderId is passed through to the input unchanged.
     */
    override suspend fun removeInvalidProduct(folderId: String?): RemoveSavedInvalidProductRequest {
        val requestBody =
            RemoveUmdSaveInvalidProductQuery(RemoveUmdSaveInvalidProductInput(folderId)).toRequestBody()
        return remoteDataSource.removeUmdSaveInvalidProduct(requestBody).unwrapData().result
    }

    override suspend fun removeSavedProduct(
        navigation: LogNavigation,
        idList: List<ProductIdentifiable>,
        logs: HashMap<LogExtraKey, Any>?,
        logObject: LogObject?
    ) {
        val result = runCatching {
            // Identifiers are built straight from the ProductIdentifiable items, not from
            // SavedProduct wrappers as in the move methods.
            val inputList = idList.map {
                UmdProductIdentifiersInput.create(it)
            }
            val requestBody =
                RemoveSavedProductQuery(UmdProductInfoInput(inputList)).toRequestBody()
            remoteDataSource.removeSavedProduct(requestBody).unwrapData()
                .also {
                    if (!it.isSuccess) {
                        throw IllegalAccessException()
                    }
                }
            // Logging happens only after the server confirmed the removal; if it throws, the call
            // still fails and no removal event is sent.
            myGoodsService.logProductsClick(
                navigation,
                idList,
                logs,
                logObject
            )
        }
        if (result.isSuccess) {
            // The event carries the caller's original idList, not the converted input list.
            EventHub.savedProductRemoved.onNext(SavedProductEvents.RemoveSavedProductEvent(idList))
        }
        result.getOrThrow()
    }

    override suspend fun saveProduct(
        navigation: LogNavigation,
        productId: ProductIdentifiable,
        folderId: String?,
        folderName: String,
        logs: HashMap<LogExtraKey, Any>?,
        logObject: LogObject?
    ): SavedProduct {
        val result = runCatching {
            val requestBody =
                CreateSavedProductQuery(
                    SavedUxProductInput.create(
                        productId,
                        folderId,
                        folderName
                    )
                ).toRequestBody()
            // Unlike the remove and move paths, no isSuccess flag is checked here; the mapped
            // SavedProduct itself is the result.
            val value =
                remoteDataSource.createSavedProduct(requestBody).unwrapData()
                    .result.toDomain()
            // Logs with the server-returned product and the requested folderName; an error here
            // makes the whole save fail after the server has stored it.
            myGoodsService.logSavedProductClick(navigation, value, folderName, logs, logObject)
            value
        }
        // The AddSavedProductEvent carries the saved product returned by the server together with
        // the caller's folderName.
        result.onSuccess {
            EventHub.popcornA.onNext(
                SavedProductEvents.AddSavedProductEvent(
                    it,
                    folderName
                )
            )
        }
        return result.getOrThrow()
    }

    /**
     * Uses a shared variable-free query INSTANCE and returns the server's Boolean result without
     * mapping.
     */
    override suspend fun sawSavedProductDroppedPrice(): Boolean {
        val requestBody = SawSavedProductDroppedPrice.INSTANCE.toRequestBody()
        return remoteDataSource.sawSavedProductDroppedPrice(requestBody).unwrapData().result
    }
}
