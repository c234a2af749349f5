/*
 * Implements the story repository by forwarding each call to the StoryRepositoryImpl given at
 * construction, passing arguments in the order received and returning its results unchanged. The
 * stub holds no state of its own, so call order and side effects all come from the Impl. Its
 * companion adds one coupon helper that yields no coupon.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.model.AddAttributeToStoryInput
import com.dordedor.zigzag.data.model.CreateStoryInput
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList
import com.dordedor.zigzag.domain.model.StoryReportType
import com.dordedor.zigzag.domain.model.StoryUnit
import com.dordedor.zigzag.domain.repository.StoryRepository

import java.io.File

/**
 * Every override uses an expression body, so its return type is inferred from the Impl method. If
 * that type drifts from the interface's, the override stops compiling.
 */
class StoryRepositoryStub(private val storyRepositoryImpl: StoryRepositoryImpl) : StoryRepository {
    companion object {
        /**
         * Ignores couponCount and returns null for any value, including zero and negatives.
         */
        fun randomCoupon(couponCount: Int): BookmarkStoryCouponList.BookmarkStoryCoupon? = null
    }

    override suspend fun readStory(storyIds: List<String>) = storyRepositoryImpl.readStory(storyIds)

    override suspend fun getStoryList(shopId: String) = storyRepositoryImpl.getStoryList(shopId)

    /**
     * Both arguments are forwarded even when null, so defaults for a first page or a missing limit
     * are left to the Impl.
     */
    override suspend fun getMyStoryList(endCursor: String?, limit: Int?) = storyRepositoryImpl.getMyStoryList(endCursor, limit)

    override suspend fun getMyStoryViewCount(storyId: String) = storyRepositoryImpl.getMyStoryViewCount(storyId)

    override suspend fun reportStory(storyId: String, type: StoryReportType) = storyRepositoryImpl.reportStory(storyId, type)

    override suspend fun deleteStory(storyId: String) = storyRepositoryImpl.deleteStory(storyId)

    override suspend fun getBookmarkStoryCouponList(shopId: String) = storyRepositoryImpl.getBookmarkStoryCouponList(shopId)

    /**
     * withSaveStore is passed through unchanged. storyId and couponId are both Strings, so swapping
     * them would still compile.
     */
    override suspend fun issueStoryCoupon(
        storyId: String,
        couponId: String,
        withSaveStore: Boolean
    ) = storyRepositoryImpl.issueStoryCoupon(storyId, couponId, withSaveStore)

    /**
     * Unlike getMyStoryList, limit here is a non-null Int, while name and endCursor may be null.
     */
    override suspend fun searchMyProduct(
        name: String?,
        endCursor: String?,
        limit: Int
    ) = storyRepositoryImpl.searchMyProduct(name, endCursor, limit)

    override suspend fun addAttributeToStory(
        addAttributeToStoryInput: AddAttributeToStoryInput
    ) = storyRepositoryImpl.addAttributeToStory(addAttributeToStoryInput)

    /**
     * storyId and productId are both Strings, so swapping them would still compile.
     */
    override suspend fun removeProductFromStory(
        storyId: String,
        productId: String
    ) = storyRepositoryImpl.removeProductFromStory(storyId, productId)

    override suspend fun getStorySellerInfo() = storyRepositoryImpl.getStorySellerInfo()

    override suspend fun preLoadBackground(textureBrush: StoryUnit.TextureBrush, immediately: Boolean) = storyRepositoryImpl.preLoadBackground(textureBrush, immediately)

    override suspend fun getPresignedStoryImageUrlList(fileNames: List<String>) = storyRepositoryImpl.getPresignedStoryImageUrlList(fileNames)

    override suspend fun uploadStoryBackground(file: File, presignedUrl: String) = storyRepositoryImpl.uploadStoryBackground(file, presignedUrl)

    override suspend fun createStory(createStoryInput: CreateStoryInput) = storyRepositoryImpl.createStory(createStoryInput)
}
