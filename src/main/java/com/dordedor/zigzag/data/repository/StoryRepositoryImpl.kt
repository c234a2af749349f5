/*
 * Implements the story repository. Most methods wrap their arguments in a GraphQL operation
 * object, turn it into a request body and send it through the graph data source. Each then returns
 * one field of the payload that unwrapData extracts. Two methods work differently: one preloads a
 * texture brush image through Coil's image loader, and the other uploads a local image file
 * through the file data source to a URL the caller supplies. The class keeps no mutable state
 * between calls.
 */
package com.dordedor.zigzag.data.repository

import android.content.Context
import coil.imageLoader
import coil.request.ImageRequest
import com.dordedor.zigzag.data.graphql.AddAttributeToStory
import com.dordedor.zigzag.data.graphql.CreateStory
import com.dordedor.zigzag.data.graphql.DeleteStory
import com.dordedor.zigzag.data.graphql.GetBookmarkStoryCouponList
import com.dordedor.zigzag.data.graphql.GetMyStoryList
import com.dordedor.zigzag.data.graphql.GetMyStoryViewCount
import com.dordedor.zigzag.data.graphql.GetPresignedStoryImageUrlList
import com.dordedor.zigzag.data.graphql.GetStoryList
import com.dordedor.zigzag.data.graphql.GetStorySellerInfo
import com.dordedor.zigzag.data.graphql.IssueStoryCoupon
import com.dordedor.zigzag.data.graphql.ReadStory
import com.dordedor.zigzag.data.graphql.RemoveProductFromStory
import com.dordedor.zigzag.data.graphql.ReportStory
import com.dordedor.zigzag.data.graphql.SearchMyProduct
import com.dordedor.zigzag.data.model.AddAttributeToStoryInput
import com.dordedor.zigzag.data.model.CreateStoryInput
import com.dordedor.zigzag.data.network.FileRemoteDataSource
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.model.CreateStoryResponse
import com.dordedor.zigzag.data.response.model.DDPMyProductCardListResponse
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.data.response.model.StoryPresignedInfoResponse
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList
import com.dordedor.zigzag.domain.model.StoryReportType
import com.dordedor.zigzag.domain.model.StorySellerInfo
import com.dordedor.zigzag.domain.model.StoryUnit
import com.dordedor.zigzag.domain.repository.StoryRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.getMimeType
import com.dordedor.zigzag.extension.unwrapData
import com.orhanobut.logger.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The context is used only to build and run Coil image requests; the graph data source serves
 * every query and mutation, and the file data source serves only the presigned upload.
 */
class StoryRepositoryImpl(
    private val context: Context,
    private val remoteDataSource: GraphRemoteDataSource,
    private val fileRemoteDataSource: FileRemoteDataSource
) : StoryRepository {
    /**
     * Each mutation that reports success returns the boolean result field of the unwrapped payload
     * rather than the raw response.
     */
    override suspend fun addAttributeToStory(input: AddAttributeToStoryInput): Boolean {
        return remoteDataSource.addAttributeToStory(
            AddAttributeToStory(input).toRequestBody()
        ).unwrapData().result
    }

    /**
     * Returns the createdStory field instead of result, unlike the boolean mutations.
     */
    override suspend fun createStory(input: CreateStoryInput): CreateStoryResponse.CreatedStory {
        return remoteDataSource.createStory(
            CreateStory(input).toRequestBody()
        ).unwrapData().createdStory
    }

    override suspend fun deleteStory(storyId: String): Boolean {
        return remoteDataSource.deleteStory(
            DeleteStory(storyId).toRequestBody()
        ).unwrapData().result
    }

    override suspend fun getBookmarkStoryCouponList(shopId: String): BookmarkStoryCouponList {
        return remoteDataSource.getStoryCouponList(
            GetBookmarkStoryCouponList(shopId).toRequestBody()
        ).unwrapData().result
    }

    /**
     * Both paging arguments may be null and are passed unchanged into the query, so the defaults
     * are decided by the query object or the server.
     */
    override suspend fun getMyStoryList(endCursor: String?, limit: Int?): ShopStories {
        return remoteDataSource.getMyStoryList(
            GetMyStoryList(endCursor = endCursor, limit = limit).toRequestBody()
        ).unwrapData().result
    }

    override suspend fun getMyStoryViewCount(storyId: String): Long {
        return remoteDataSource.getMyStoryViewCount(
            GetMyStoryViewCount(storyId).toRequestBody()
        ).unwrapData().result
    }

    /**
     * The extension list goes into the request as given, and the method returns the
     * getPresignedStoryImageUrlList field of the payload.
     */
    override suspend fun getPresignedStoryImageUrlList(extensionList: List<String>): StoryPresignedInfoResponse.GetPresignedStoryImageUrlList {
        return remoteDataSource.getPresignedStoryImageUrlList(
            GetPresignedStoryImageUrlList(extensionList).toRequestBody()
        ).unwrapData().getPresignedStoryImageUrlList
    }

    override suspend fun getStoryList(shopId: String): ShopStories {
        return remoteDataSource.getStoryList(
            GetStoryList(shopId = shopId).toRequestBody()
        ).unwrapData().result
    }

    /**
     * This query takes no arguments, so the shared INSTANCE is sent instead of a new object.
     */
    override suspend fun getStorySellerInfo(): StorySellerInfo {
        return remoteDataSource.getStorySellerInfo(
            GetStorySellerInfo.INSTANCE.toRequestBody()
        ).unwrapData().result
    }

    /**
     * withSaveStore is forwarded as-is alongside the story and coupon ids in a single mutation.
     */
    override suspend fun issueStoryCoupon(
        storyId: String,
        couponId: String,
        withSaveStore: Boolean
    ): Boolean {
        return remoteDataSource.issueStoryCoupon(
            IssueStoryCoupon(
                storyId = storyId,
                couponId = couponId,
                withSaveStore = withSaveStore
            ).toRequestBody()
        ).unwrapData().result
    }

    /**
     * The brush's refName string is the Coil data source, and the loaded image is never returned,
     * so the call only warms Coil's caches. allowHardware(true) lets Coil decode into hardware
     * bitmaps.
     */
    override suspend fun preLoadBackground(brush: StoryUnit.TextureBrush, immediately: Boolean) {
        val imgRequest = ImageRequest.Builder(context).data(brush.resource.refName)
            .allowHardware(true).build()

        // When immediately is true, execute suspends this coroutine until the load finishes.
        // Otherwise enqueue returns at once and the load runs in the background.
        if (immediately) {
            context.imageLoader.execute(imgRequest)
        } else {
            context.imageLoader.enqueue(imgRequest)
        }
        // This logs the request, not the load result, so it appears even when the load later
        // fails.
        Logger.d("preload: ${brush.resource.refName}")
    }

    /**
     * All ids are marked read in one request, not one request per story.
     */
    override suspend fun readStory(storyIdList: List<String>): Boolean {
        return remoteDataSource.readStory(ReadStory(storyIdList).toRequestBody()).unwrapData().result
    }

    override suspend fun removeProductFromStory(
        storyId: String,
        productId: String
    ): Boolean {
        return remoteDataSource.removeProductFromStory(
            RemoveProductFromStory(
                storyId = storyId,
                productId = productId
            ).toRequestBody()
        ).unwrapData().result
    }

    /**
     * The report type enum is passed inside the mutation object.
     */
    override suspend fun reportStory(storyId: String, reportType: StoryReportType): Boolean {
        return remoteDataSource.reportStory(
            ReportStory(
                storyId = storyId,
                reportType = reportType
            ).toRequestBody()
        ).unwrapData().result
    }

    /**
     * Only limit is required; a null name or endCursor is forwarded as null.
     */
    override suspend fun searchMyProduct(
        name: String?,
        endCursor: String?,
        limit: Int
    ): DDPMyProductCardListResponse.DDPMyProductCardList {
        return remoteDataSource.searchMyProduct(
            SearchMyProduct(
                name = name,
                endCursor = endCursor,
                limit = limit
            ).toRequestBody()
        ).unwrapData().result
    }

    /**
     * Sends the file's bytes to remoteUrl and returns the URL where the image ended up.
     */
    override suspend fun uploadStoryBackground(imageFile: File, remoteUrl: String): String {
        // The media type comes from the file's detected MIME type, and asRequestBody reads the
        // file itself as the body.
        val requestBody = imageFile.asRequestBody(imageFile.getMimeType().toMediaType())
        val response = fileRemoteDataSource.uploadPreSignedFile(remoteUrl, requestBody)
        // Prefer the Location header; fall back to the presigned URL on success
        val imageUrl = response.headers()["Location"]
            ?: remoteUrl.takeIf { response.isSuccessful }

        // The elvis fallback applies only when the header is missing, so an empty Location header
        // still ends here. For example, a failed response with no Location header leaves imageUrl
        // null, and the method throws.
        if (imageUrl.isNullOrEmpty()) {
            throw NoDataException("not found image url")
        }

        // The returned value is either the Location header or the unchanged remoteUrl.
        return imageUrl
    }
}
