/*
 * Implements EPickRepository by combining three sources: an in-memory product selection capped by
 * a mutable limit, preference-store flows for recent hashtags and guide-skip timestamps, and
 * GraphQL calls through GraphRemoteDataSource. Each remote method builds a query object,
 * serializes it with toRequestBody, unwraps the reply into a typed response model with unwrapData
 * and returns one field of it, sometimes reshaped. Selection state lives only in this instance, so
 * a session should start with initSelectedProduct or clearSelectedProduct, and updateLimitCount
 * should run before toggling if the cap is meant to differ from 10.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.graphql.CreateEPickPostQuery
import com.dordedor.zigzag.data.graphql.GetEPickEditingInfoQuery
import com.dordedor.zigzag.data.graphql.GetEPickOrderedProductListForPostQuery
import com.dordedor.zigzag.data.graphql.GetEPickPostQuery
import com.dordedor.zigzag.data.graphql.GetEPickPresignedImageUrlListQuery
import com.dordedor.zigzag.data.graphql.GetEPickRecommendTagListQuery
import com.dordedor.zigzag.data.graphql.GetEPickSearchedTagListQuery
import com.dordedor.zigzag.data.graphql.GetProductListByKeywordForPost
import com.dordedor.zigzag.data.graphql.GetProductListByZzimFolderForPost
import com.dordedor.zigzag.data.graphql.GetRecentViewedProductListForPostQuery
import com.dordedor.zigzag.data.graphql.GetZzimFolderListForPostQuery
import com.dordedor.zigzag.data.graphql.UpdateEPickPostQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.response.model.CreateEPickPostResponse
import com.dordedor.zigzag.data.response.model.EPickEditingInfoResponse
import com.dordedor.zigzag.data.response.model.EPickPostResponse
import com.dordedor.zigzag.data.response.model.EPickRecentViewedProductListResponse
import com.dordedor.zigzag.data.response.model.EPickRecommendTagListResponse
import com.dordedor.zigzag.data.response.model.EPickSearchedListResponse
import com.dordedor.zigzag.data.response.model.EpickProductListBySearchedResponse
import com.dordedor.zigzag.data.response.model.EpickProductListByZzimFolderResponse
import com.dordedor.zigzag.data.response.model.EpickProductResponse
import com.dordedor.zigzag.data.response.model.PresignedUserPickPostImageUrlListResponse
import com.dordedor.zigzag.data.response.model.UpdateEPickPostResponse
import com.dordedor.zigzag.data.response.model.ZzimFolderListResponse
import com.dordedor.zigzag.domain.model.CreateEPickPostInfo
import com.dordedor.zigzag.domain.model.CreateEPickPostInput
import com.dordedor.zigzag.domain.model.EPickEditingInfo
import com.dordedor.zigzag.domain.model.EPickPost
import com.dordedor.zigzag.domain.model.EPickSearched
import com.dordedor.zigzag.domain.model.EpickProductList
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.domain.model.PresignedUrlInfo
import com.dordedor.zigzag.domain.model.ProductCard
import com.dordedor.zigzag.domain.model.UpdateEPickPostInput
import com.dordedor.zigzag.domain.model.ZzimFolder
import com.dordedor.zigzag.domain.repository.EPickRepository
import com.dordedor.zigzag.extension.unwrapData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class EpickRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val prefDataStore: AppPreferenceStore
) : EPickRepository {

    /**
     * Upper bound on how many products updateSelectedProduct will add; starts at 10 and is
     * overwritten by updateLimitCount, which does not trim a selection already larger than the new
     * value.
     */
    private var limitCount = 10

    /**
     * Replaced rather than mutated on every change, so a set previously returned by
     * getSelectedProduct is not altered by later toggles here.
     */
    private var selectedProductCacheSet: Set<EpickSelectedProduct> = emptySet()

    override fun updateLimitCount(limitCount: Int) {
        this.limitCount = limitCount
    }

    override fun getSelectedProduct(): Set<EpickSelectedProduct> =
        selectedProductCacheSet

    override fun initSelectedProduct(itemList: Set<EpickSelectedProduct>) {
        selectedProductCacheSet = itemList
    }

    // Removes the product if already selected, otherwise adds it while under the limit.
    override fun updateSelectedProduct(product: EpickSelectedProduct): Boolean {
        // Works on a copy so the lookup and the new set are both built from one consistent
        // snapshot before the field is reassigned.
        val compareSet = selectedProductCacheSet.toSet()

        // Lookup goes through isSameId instead of set equality, so removal subtracts the stored
        // instance findItem, not the argument, which may differ in other fields.
        val findItem = compareSet.firstOrNull { it.isSameId(product) }
        return if (findItem != null) {
            selectedProductCacheSet = compareSet - findItem
            true
        } else {
            // Only additions are capped: with limit 10 and 10 items held, an eleventh product
            // returns false and leaves the set unchanged, while removing one still returns true.
            if (selectedProductCacheSet.size < limitCount) {
                selectedProductCacheSet = compareSet + product
                true
            } else {
                false
            }
        }
    }

    override fun clearSelectedProduct() {
        selectedProductCacheSet = emptySet()
    }

    override suspend fun getEPickRecentSearchHashtags(): Set<String> {
        // Takes just the first emission of the preference flow and maps a stored null to an empty
        // set; first() throws if the flow completes without emitting.
        return prefDataStore.recentSearchEpickHashtagSet.first() ?: emptySet()
    }

    override suspend fun saveEPickRecentSearchHashtags(hashtags: Set<String>) {
        prefDataStore.setRecentSearchEpickHashtagSet(hashtags)
    }

    override suspend fun getDateShowEPickUploadPhotoGuide(): Long {
        // firstOrNull covers a flow that completes without emitting, so both that case and a
        // stored null yield 0.
        return prefDataStore.skippedEpickUploadPhotoGuide.firstOrNull() ?: 0
    }

    override suspend fun skipEPickUploadPhotoGuideDate(time: Long) {
        prefDataStore.setSkippedEpickUploadPhotoGuide(time)
    }

    override suspend fun getDateShowEPickUploadProductGuide(): Long {
        // Same fallback to 0 as the photo guide, read from a separate preference key.
        return prefDataStore.skippedEpickUploadProductGuideDate.firstOrNull() ?: 0
    }

    override suspend fun skipEPickUploadProductGuide(time: Long) {
        prefDataStore.setSkippedEpickUploadProductGuideDate(time)
    }


    /**
     * The query needs no arguments, so the shared INSTANCE is serialized directly.
     */
    override suspend fun getRecentViewedProductListForPost(): List<ProductCard> {
        val result = remoteDataSource.getRecentViewedProductListForPost(
            GetRecentViewedProductListForPostQuery.INSTANCE.toRequestBody()
        ).unwrapData<EPickRecentViewedProductListResponse>()
        return result.productList
    }

    /**
     * Paged by offset: skip items are passed over and at most limit returned, unlike the
     * cursor-based keyword and folder searches below.
     */
    override suspend fun getOrderedProductListForPost(skip: Int, limit: Int): List<ProductCard> {
        val result =
            remoteDataSource.getEpickOrderedProductListForPost(
                GetEPickOrderedProductListForPostQuery(skip, limit).toRequestBody()
            )
                .unwrapData<EpickProductResponse>()
        return result.productList
    }

    override suspend fun getProductListByKeywordForPost(
        keyword: String,
        after: String?,
        limit: Int
    ): EpickProductList {
        val result = remoteDataSource.getProductListByKeywordForPost(
            GetProductListByKeywordForPost(
                keyword,
                after,
                limit
            ).toRequestBody()
        )
            .unwrapData<EpickProductListBySearchedResponse>().productList
        // The count given to EpickProductList is the size of this page only, not a total;
        // endCursor is carried through unchanged for cursor paging via the after argument.
        return EpickProductList(
            result.itemList, result.itemList.size, endCursor = result.endCursor
        )
    }

    override suspend fun getProductListByZzimFolderForPost(
        id: String?,
        after: String?,
        limit: Int
    ): EpickProductList {
        // id is nullable and passed to the query as-is, alongside the after cursor and page limit.
        val result = remoteDataSource.getProductListByZzimFolderForPost(
            GetProductListByZzimFolderForPost(
                id,
                after,
                limit
            ).toRequestBody()
        )
            .unwrapData<EpickProductListByZzimFolderResponse>().productList
        // Built the same way as the keyword search: page size as count and the response cursor as
        // endCursor.
        return EpickProductList(
            result.itemList, result.itemList.size, endCursor = result.endCursor
        )
    }

    override suspend fun getZzimFolderListForPost(): List<ZzimFolder> {
        val result = remoteDataSource.getZzimFolderListForPost(
            GetZzimFolderListForPostQuery.INSTANCE.toRequestBody()
        ).unwrapData<ZzimFolderListResponse>()
        return result.zzimFolderList
    }

    /**
     * Returns the created-post info from the mutation reply without further checks.
     */
    override suspend fun createEPickPost(createEPickPostInput: CreateEPickPostInput): CreateEPickPostInfo {
        val result = remoteDataSource.createEPickPost(
            CreateEPickPostQuery(createEPickPostInput).toRequestBody()
        ).unwrapData<CreateEPickPostResponse>()

        return result.createEPickPost
    }

    /**
     * One extension string per image is sent, and the presigned entries come back as the item list
     * of the response.
     */
    override suspend fun getEPickPresignedImageUrlList(extensionList: List<String>): List<PresignedUrlInfo> {
        val result = remoteDataSource.getPresignedUserPickPostImageUrlList(
            GetEPickPresignedImageUrlListQuery(extensionList).toRequestBody()
        ).unwrapData<PresignedUserPickPostImageUrlListResponse>()

        return result.getPresignedUserPickPostImageUrlList.itemList
    }

    override suspend fun getEPickEditingInfo(): EPickEditingInfo {
        val result = remoteDataSource.getEPickEditingInfo(
            GetEPickEditingInfoQuery.INSTANCE.toRequestBody()
        ).unwrapData<EPickEditingInfoResponse>()

        return result.getEPickEditingInfo
    }

    override suspend fun updateEPickPost(updateEPickPostInput: UpdateEPickPostInput) {
        val result = remoteDataSource.updateEPickPost(
            UpdateEPickPostQuery(updateEPickPostInput).toRequestBody()
        ).unwrapData<UpdateEPickPostResponse>()

        // The mutation reports success as a boolean; a false value is turned into ServerException,
        // so callers see failure only as a thrown exception since this method returns nothing.
        if (!result.updateEPickPost) {
            throw ServerException()
        }
    }

    /**
     * Fetches one post by its id and returns the epickPost field of the reply.
     */
    override suspend fun getEPickPost(postId: String): EPickPost {
        val result = remoteDataSource.getEPickPost(
            GetEPickPostQuery(postId).toRequestBody()
        ).unwrapData<EPickPostResponse>()

        return result.epickPost
    }

    override suspend fun getEPickRecommendTagList(): List<String> {
        val result = remoteDataSource.getRecommendTagListWithTrendKeyword(
            GetEPickRecommendTagListQuery.INSTANCE.toRequestBody()
        ).unwrapData<EPickRecommendTagListResponse>()
            .getRecommendTagListWithTrendKeyword.itemList
        // Keeps only each tag's name, dropping any other fields of the recommended items.
        return result.map {
            it.name
        }
    }

    override suspend fun getEPickSearchedTagList(
        keyword: String,
        limit: Int
    ): List<EPickSearched> {
        // Skip is fixed at 0, so this always returns the first page of up to limit matches for the
        // keyword.
        val result = remoteDataSource.getEPickSearchedList(
            GetEPickSearchedTagListQuery(keyword, 0, limit).toRequestBody()
        ).unwrapData<EPickSearchedListResponse>()
        return result.epickSearchedList.itemList
    }
}
