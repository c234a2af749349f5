package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.graphql.CheckProductReviewUserAccountWarning
import com.dordedor.zigzag.data.graphql.ConfirmOrderItemListAndIssueRepurchaseCouponList
import com.dordedor.zigzag.data.graphql.CreateProductPreviewReview
import com.dordedor.zigzag.data.graphql.CreateProductReview
import com.dordedor.zigzag.data.graphql.CreateProductReviewUserReplyQuery
import com.dordedor.zigzag.data.model.CreateProductReviewUserReplyInput
import com.dordedor.zigzag.data.model.PhotoReviewListCache
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.response.mapper.PageInfoUxMapper
import com.dordedor.zigzag.domain.model.ConfirmOrderItemListAndIssueRepurchaseCouponListInput
import com.dordedor.zigzag.domain.model.CreatePreviewReviewInput
import com.dordedor.zigzag.domain.model.CreateProductReviewInput
import com.dordedor.zigzag.domain.model.CreatedPreviewReview
import com.dordedor.zigzag.domain.model.CreatedProductReview
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.unwrapData
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.dordedor.zigzag.data.graphql.CreateQuickProductReview
import com.dordedor.zigzag.data.graphql.CreateReviewVideoUploadPresignedUrl
import com.dordedor.zigzag.data.graphql.CreateUxReviewUserReplyQuery
import com.dordedor.zigzag.data.graphql.DeleteProductReviewUserReplyQuery
import com.dordedor.zigzag.data.graphql.GeUxReviewSimilarProductReviewListQuery
import com.dordedor.zigzag.data.graphql.GeUxReviewSimilarProductReviewPageInfoQuery
import com.dordedor.zigzag.data.graphql.GenerateAiReview
import com.dordedor.zigzag.data.model.CreateQuickProductReviewInput
import com.dordedor.zigzag.data.model.CreateReviewVideoUploadPresignedUrlInput
import com.dordedor.zigzag.data.model.CreateUxReviewUserReplyResultInput
import com.dordedor.zigzag.data.model.DeleteProductReviewUserReplyInput
import com.dordedor.zigzag.data.response.model.CreateQuickProductReviewResponse
import com.dordedor.zigzag.data.response.model.GraphResult
import com.dordedor.zigzag.domain.model.CreateUxReviewUserReply
import com.dordedor.zigzag.domain.model.CreatedQuickProductReview
import com.dordedor.zigzag.domain.model.GenerateAiReviewInput
import com.dordedor.zigzag.domain.model.GenerateAiReviewResult
import com.dordedor.zigzag.domain.model.UxReviewSimilarProductReviewList
import com.dordedor.zigzag.domain.model.UxReviewSimilarProductReviewPageInfo
import com.dordedor.zigzag.domain.model.VideoUploadPresignedUrlInfo
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.data.graphql.GetAdReviewRecommendGroupQuery
import com.dordedor.zigzag.data.graphql.GetBestReviewList
import com.dordedor.zigzag.data.graphql.GetMyProductReviewUserReplyList
import com.dordedor.zigzag.data.graphql.GetMyReviewProfilePageInfo
import com.dordedor.zigzag.data.graphql.GetPhotoReviewList
import com.dordedor.zigzag.data.graphql.GetUxPreviewReviewWriteInfo
import com.dordedor.zigzag.data.model.UxBestReviewListInput
import com.dordedor.zigzag.data.model.UxMyReviewUserReplyListInput
import com.dordedor.zigzag.data.model.UxPreviewReviewWriteInfoInput
import com.dordedor.zigzag.data.model.UxReviewCursorInput
import com.dordedor.zigzag.data.model.UxReviewCustomFilterQueryInput
import com.dordedor.zigzag.data.model.UxReviewListInput
import com.dordedor.zigzag.data.model.UxReviewPaginationInput
import com.dordedor.zigzag.domain.model.MyReviewPageInfo
import com.dordedor.zigzag.domain.model.MyReviewUserReplyList
import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.domain.model.UxReviewWriteInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.dordedor.zigzag.data.graphql.GetProductReviewGuideInfo
import com.dordedor.zigzag.data.graphql.GetProductReviewLikeButtonList
import com.dordedor.zigzag.data.graphql.GetProductReviewListHeaderInfo
import com.dordedor.zigzag.data.graphql.GetProductReviewListPageInfo
import com.dordedor.zigzag.data.model.UxPhotoReviewListInput
import com.dordedor.zigzag.data.model.UxReviewBodyFilterInput
import com.dordedor.zigzag.data.model.UxReviewSearchListInput
import com.dordedor.zigzag.data.model.UxReviewSellerEventBannerInfoInput
import com.dordedor.zigzag.domain.model.ProductReviewGuideInfo
import com.dordedor.zigzag.domain.model.ProductReviewLikeButton
import com.dordedor.zigzag.domain.model.ProductReviewListHeaderInfo
import com.dordedor.zigzag.domain.model.ProductReviewListPageInfo
import com.dordedor.zigzag.domain.model.ReviewFetchTarget
import com.dordedor.zigzag.domain.model.UxReviewFilterInfoInput
import com.dordedor.zigzag.domain.model.UxReviewOptionDetail
import com.dordedor.zigzag.data.graphql.GetProductReviewWebViewBottomSheet
import com.dordedor.zigzag.data.graphql.GetReviewCreateResultInfo
import com.dordedor.zigzag.data.graphql.GetReviewDetail
import com.dordedor.zigzag.data.graphql.GetReviewEditInfo
import com.dordedor.zigzag.data.graphql.GetReviewProfilePageInfo
import com.dordedor.zigzag.data.graphql.GetReviewUploadPresignedUrlListQuery
import com.dordedor.zigzag.data.graphql.GetUxQuickReviewWriteInfo
import com.dordedor.zigzag.data.model.UxQuickReviewWriteInfoInput
import com.dordedor.zigzag.data.model.UxReviewEditInfoInput
import com.dordedor.zigzag.data.model.UxReviewInput
import com.dordedor.zigzag.data.model.UxUserReviewListInput
import com.dordedor.zigzag.data.response.model.ReviewDetailResponse
import com.dordedor.zigzag.domain.model.ProductReviewProfilePageInfo
import com.dordedor.zigzag.domain.model.ReviewCreateInfo
import com.dordedor.zigzag.domain.model.ReviewDetailInfo
import com.dordedor.zigzag.domain.model.ReviewWebViewBottomSheet
import com.dordedor.zigzag.domain.model.UploadPresignedUrlInfo
import com.dordedor.zigzag.domain.model.UxQuickReviewWriteInfo
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.data.graphql.GetReviewWriteInfo
import com.dordedor.zigzag.data.graphql.GetReviewWritingBodyInputInfo
import com.dordedor.zigzag.data.graphql.GetReviewWritingOrderItem
import com.dordedor.zigzag.data.graphql.GetReviewableOrderItemList
import com.dordedor.zigzag.data.graphql.GetUserAccountReviewInfo
import com.dordedor.zigzag.data.graphql.GetUxExternalReviewList
import com.dordedor.zigzag.data.graphql.GetUxUserReviewList
import com.dordedor.zigzag.data.model.UxExternalReviewListInput
import com.dordedor.zigzag.data.model.UxReviewWriteInfoInput
import com.dordedor.zigzag.data.model.UxReviewableInfoInput
import com.dordedor.zigzag.data.response.model.UserAccountReviewInfoResponse
import com.dordedor.zigzag.data.response.model.UxReviewWriteInfoResponse
import com.dordedor.zigzag.domain.model.UserAccountProductReviewInfo
import com.dordedor.zigzag.domain.model.UserReviewListParameter
import com.dordedor.zigzag.domain.model.UxExternalReviewList
import com.dordedor.zigzag.domain.model.UxReviewableOrderItem
import com.dordedor.zigzag.domain.model.UxReviewableOrderItemList
import com.dordedor.zigzag.domain.model.UxUserBodyInputInfo
import com.dordedor.zigzag.data.graphql.GetUxMyReviewList
import com.dordedor.zigzag.data.graphql.GetUxReviewCustomFilterInfoQuery
import com.dordedor.zigzag.data.graphql.GetUxReviewDisplayLimitedList
import com.dordedor.zigzag.data.graphql.GetUxReviewGroupSummaryItemList
import com.dordedor.zigzag.data.graphql.GetUxReviewList
import com.dordedor.zigzag.data.graphql.GetUxReviewPdpBottomBar
import com.dordedor.zigzag.data.model.UxMyReviewListInput
import com.dordedor.zigzag.data.model.UxReviewDisplayLimitedListInput
import com.dordedor.zigzag.domain.model.UxReviewOptionInput
import com.dordedor.zigzag.data.graphql.GetUxReviewPredictionSummaryQuery
import com.dordedor.zigzag.data.graphql.GetUxReviewSearchList
import com.dordedor.zigzag.data.graphql.GetUxReviewSearchListCount
import com.dordedor.zigzag.data.graphql.GetUxReviewUserReplyList
import com.dordedor.zigzag.data.graphql.GetUxReviewerProfileRankingBenefitBoostList
import com.dordedor.zigzag.data.graphql.GetUxUserBodyAgreementBottomSheet
import com.dordedor.zigzag.data.model.UxReviewUserReplyListInput
import com.dordedor.zigzag.domain.model.UxReviewPredictSummary
import com.dordedor.zigzag.domain.model.UxReviewSearchList
import com.dordedor.zigzag.domain.model.UxReviewUserReplyList
import com.dordedor.zigzag.domain.model.UxReviewerProfileRankingBenefitBoostList
import com.dordedor.zigzag.domain.model.UxUserBodyAgreementBottomSheet
import com.dordedor.zigzag.data.graphql.GetUxUserBodyInputPageInfoQuery
import com.dordedor.zigzag.data.graphql.RenewQuickProductReview
import com.dordedor.zigzag.data.graphql.ReportExternalProductReviewAbuse
import com.dordedor.zigzag.data.graphql.ReportProductReviewAbuse
import com.dordedor.zigzag.data.model.ReportExternalProductReviewAbuseInput
import com.dordedor.zigzag.data.model.ReportProductReviewAbuseInput
import com.dordedor.zigzag.domain.model.ProductReviewAbuseReportReasonCategory
import com.dordedor.zigzag.domain.model.RenewQuickProductReviewInput
import com.dordedor.zigzag.domain.model.UxUserBodyInputPageInfo
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.graphql.ReportProductReviewUserReplyQuery
import com.dordedor.zigzag.data.graphql.SetUserAccountBodyQuery
import com.dordedor.zigzag.data.graphql.UpdateProductReviewUserReplyQuery
import com.dordedor.zigzag.data.graphql.UpdateReview
import com.dordedor.zigzag.data.graphql.UxToggleReviewLikeButton
import com.dordedor.zigzag.data.model.ReportProductReviewUserReplyInput
import com.dordedor.zigzag.data.model.UpdateProductReviewUserReplyInput
import com.dordedor.zigzag.domain.model.ProductReviewReplyAbuseReportReasonCategory
import com.dordedor.zigzag.domain.model.SetUserAccountBodyInput
import com.dordedor.zigzag.domain.model.ToggleReviewLikeButtonResult
import com.dordedor.zigzag.domain.model.UpdateReviewInput
import com.dordedor.zigzag.domain.model.UpdateReviewResult
import com.dordedor.zigzag.domain.model.UxToggleReviewLikeButtonInput

/**
 * Backs review screens with GraphQL calls, preference flags and an in-memory photo review cache.
 */
// Review repository backed by the GraphQL remote data source.
/**
 * Every method builds a GraphQL request body from its query object, sends it through the remote
 * source and unwraps the response data.
 */
// Review repository that calls the GraphQL remote data source and maps the responses
// to domain models: product review guide, like-button list, list header and list page queries.
/*
 * Implements the review repository functions that load review lists, page info
 * and write info from the remote data source and the preference store.
 */
// Sends review requests to the remote GraphQL source and returns their results.
class ReviewRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val pageInfoUxMapper: PageInfoUxMapper,
    private val prefDataStore: AppPreferenceStore,
    private val zigZagPrefDataStore: AppPreferenceStore,
) : ReviewRepository {

    /**
     * MAX_REVIEW_COUNT is a compile-time constant on the companion, reachable as
     * ReviewRepositoryImpl.MAX_REVIEW_COUNT without an instance.
     */
    companion object {
        const val MAX_REVIEW_COUNT = 99999
    }

    /**
     * One-slot cache that holds at most one product's photo review list. pushPhotoReviewListCache
     * replaces it whole, and peekPhotoReviewListCache matches it by productId. Every read and
     * write of it happens inside photoReviewListCacheMutex.withLock.
     */
    private var photoReviewListCache: PhotoReviewListCache? = null

    // Guards access to photoReviewListCache
    private val photoReviewListCacheMutex = Mutex()

    /**
     * Never returns false. A true result returns true and any other result throws ServerException,
     * so a normal return always carries true.
     */
    override suspend fun checkProductReviewUserAccountWarning(): Boolean {
        // The query takes no arguments, so the shared INSTANCE is turned into the request body.
        val response = remoteDataSource.checkProductReviewUserAccountWarning(
            CheckProductReviewUserAccountWarning.INSTANCE.toRequestBody(),
        ).unwrapData()
        if (response.result) return true
        else throw ServerException()
    }

    /**
     * Empties the slot whatever product it holds, unlike the productId overload at the end of the
     * class, which clears only on a match.
     */
    override suspend fun clearPhotoReviewListCache() {
        photoReviewListCacheMutex.withLock { photoReviewListCache = null }
    }

    /**
     * Returns Unit because the unwrapped response is discarded. The unwrapData call stays so that
     * its handling of the response still runs before the method returns.
     */
    override suspend fun confirmOrderItemListAndIssueRepurchaseCouponList(input: ConfirmOrderItemListAndIssueRepurchaseCouponListInput) {
        remoteDataSource.confirmOrderItemListAndIssueRepurchaseCouponList(
            ConfirmOrderItemListAndIssueRepurchaseCouponList(input).toRequestBody(),
        ).unwrapData()
    }

    override suspend fun createPreviewReview(input: CreatePreviewReviewInput): CreatedPreviewReview {
        return remoteDataSource.createProductPreviewReview(
            CreateProductPreviewReview(input).toRequestBody(),
        ).unwrapData().result
    }

    override suspend fun createProductReview(input: CreateProductReviewInput): CreatedProductReview {
        return remoteDataSource.createProductReview(
            CreateProductReview(input).toRequestBody(),
        ).unwrapData().result.toDomain()
    }

    /**
     * parentReplyId may be null and is forwarded unchanged. The three arguments go into
     * CreateProductReviewUserReplyInput by position, so their order must match that constructor,
     * since two of them are Strings.
     */
    override suspend fun createProductReviewUserReply(
        productReviewId: String,
        parentReplyId: String?,
        contents: String,
    ): String {
        // Only the id of the created reply is returned; the rest of the result is dropped.
        return remoteDataSource.createProductReviewUserReply(
            CreateProductReviewUserReplyQuery(
                CreateProductReviewUserReplyInput(
                    productReviewId,
                    parentReplyId,
                    contents,
                ),
            ).toRequestBody(),
        ).unwrapData().result.id
    }

    /**
     * The order item number and rating are wrapped into CreateQuickProductReviewInput. The
     * explicit type argument makes unwrapData yield CreateQuickProductReviewResponse, whose
     * createQuickProductReview field is returned instead of a result field.
     */
    override suspend fun createQuickProductReview(orderItemNumber: String, rating: Int): CreatedQuickProductReview {
        return remoteDataSource.createQuickProductReview(CreateQuickProductReview(CreateQuickProductReviewInput(orderItemNumber, rating)).toRequestBody()).unwrapData<CreateQuickProductReviewResponse>().createQuickProductReview
    }

    /**
     * Only the extension goes to the server, and localThumbnailPath is attached afterwards through
     * copy. For "thumb.jpg" and "mp4" the request carries just "mp4", and the returned info holds
     * "thumb.jpg" as its localThumbnailPath alongside the server's fields.
     */
    override suspend fun createReviewVideoUploadPresignedUrl(localThumbnailPath: String, extension: String): VideoUploadPresignedUrlInfo {
        return remoteDataSource.createReviewVideoUploadPresignedUrl(CreateReviewVideoUploadPresignedUrl(CreateReviewVideoUploadPresignedUrlInput(extension)).toRequestBody())
            .unwrapData<GraphResult<VideoUploadPresignedUrlInfo>>()
            .result
            .copy(localThumbnailPath = localThumbnailPath)
    }

    /**
     * isCheckAlarm is its own query argument, separate from CreateUxReviewUserReplyResultInput,
     * which carries only the replyId; the created reply comes back from the GraphResult wrapper.
     */
    override suspend fun createUxReviewUserReply(isCheckAlarm: Boolean, replyId: String): CreateUxReviewUserReply {
        return remoteDataSource.createUxReviewUserReply(CreateUxReviewUserReplyQuery(isCheckAlarm, CreateUxReviewUserReplyResultInput(replyId)).toRequestBody())
            .unwrapData<GraphResult<CreateUxReviewUserReply>>()
            .result
    }

    /**
     * A false result throws ServerException, so a normal return means the server answered true for
     * this deletion.
     */
    override suspend fun deleteProductReviewUserReply(id: String) {
        remoteDataSource.deleteProductReviewUserReply(DeleteProductReviewUserReplyQuery(DeleteProductReviewUserReplyInput(id)).toRequestBody()).unwrapData<GraphResult<Boolean>>().result.let {
            if (!it) throw ServerException()
        }
    }

    /**
     * afterKey may be null and is passed through unchanged. The list is read from the result field
     * of the GraphResult wrapper.
     */
    override suspend fun geUxReviewSimilarProductReviewList(topic: String, productId: String, afterKey: String?): UxReviewSimilarProductReviewList {
        return remoteDataSource.geUxReviewSimilarProductReviewList(GeUxReviewSimilarProductReviewListQuery(topic, productId, afterKey).toRequestBody()).unwrapData<GraphResult<UxReviewSimilarProductReviewList>>().result
    }

    override suspend fun geUxReviewSimilarProductReviewPageInfo(topic: String, productId: String, afterKey: String?): UxReviewSimilarProductReviewPageInfo {
        // Sends the same topic, productId and afterKey as the list call above, but the page info
        // is the unwrapped response itself, with no result wrapper.
        return remoteDataSource.geUxReviewSimilarProductReviewPageInfo(GeUxReviewSimilarProductReviewPageInfoQuery(topic, productId, afterKey).toRequestBody()).unwrapData<UxReviewSimilarProductReviewPageInfo>()
    }

    /**
     * Forwards the input object whole and returns the value inside the GraphResult wrapper.
     */
    override suspend fun generateAiReview(input: GenerateAiReviewInput): GenerateAiReviewResult {
        return remoteDataSource.generateAiReview(GenerateAiReview(input).toRequestBody()).unwrapData<GraphResult<GenerateAiReviewResult>>().result
    }

    /**
     * Each returned entry goes through pageInfoUxMapper.toItem inside with, and mapNotNull drops
     * entries for which toItem gives null. With five entries of which two map to null, the caller
     * gets three UxItems in their original order.
     */
    override suspend fun getAdReviewRecommendGroup(catalogProductId: String): List<UxItem> = remoteDataSource.getAdReviewRecommendGroup(
        GetAdReviewRecommendGroupQuery(catalogProductId).toRequestBody()
    ).unwrapData().result.mapNotNull { with(pageInfoUxMapper) { it.toItem() } }

    /**
     * limitCount and order may be null and are forwarded that way, while skipCount is always sent.
     * Both counts go into one UxReviewPaginationInput.
     */
    override suspend fun getBestReviewList(
        productId: String,
        skipCount: Int,
        limitCount: Int?,
        order: UxReviewListOrderType?
    ): UxReviewList = remoteDataSource.getBestReviewList(
        GetBestReviewList(
            UxBestReviewListInput(
                productId = productId,
                order = order,
                pagination = UxReviewPaginationInput(
                    limitCount = limitCount,
                    skipCount = skipCount
                )
            )
        ).toRequestBody()
    ).unwrapData().result

    /**
     * Paging is cursor-based rather than skip-based. Only endCursor is set on UxReviewCursorInput,
     * null included, so the page size is left to that input's default.
     */
    override suspend fun getMyReviewUserReplyList(endCursor: String?): MyReviewUserReplyList = remoteDataSource.getMyReviewUserReplyList(
        GetMyProductReviewUserReplyList(
            UxMyReviewUserReplyListInput(
                cursor = UxReviewCursorInput(
                    endCursor = endCursor
                )
            )
        ).toRequestBody()
    ).unwrapData().result

    /**
     * Returns the unwrapped response directly; there is no result field to read for this query.
     */
    override suspend fun getMyReviewPageInfo(): MyReviewPageInfo = remoteDataSource.getMyReviewProfilePageInfo(
        GetMyReviewProfilePageInfo.INSTANCE.toRequestBody()
    ).unwrapData()

    override suspend fun getPreviewReviewWriteInfo(
        productId: String,
        productItemId: String
    ): UxReviewWriteInfo = remoteDataSource.getUxPreviewReviewWriteInfo(
        GetUxPreviewReviewWriteInfo(
            UxPreviewReviewWriteInfoInput(
                productId = productId,
                productItemId = productItemId
            )
        ).toRequestBody()
    ).unwrapData().result.toDomain()

    override suspend fun getPhotoReviewList(
        productId: String,
        filterOption: ReviewFilterOption?,
        skipCount: Int,
        limitCount: Int?
    ): UxReviewList {
        // A null filterOption still sends a custom filter query, with myCustomFilterChecked
        // false and an empty optionList; order, optionDetailList and topicList go as null.
        // hasAttachment is always true here, which keeps this list to photo reviews.
        val input = UxReviewListInput(
            productId = productId,
            pagination = UxReviewPaginationInput(
                limitCount = limitCount,
                skipCount = skipCount
            ),
            order = filterOption?.order,
            optionDetailList = filterOption?.optionDetailList,
            customFilterQueryInput = UxReviewCustomFilterQueryInput(
                productId = productId,
                myCustomFilterChecked = filterOption?.isCheckedMyCustomFilter ?: false,
                optionList = filterOption?.customFilterOptionList ?: emptyList()
            ),
            topicList = filterOption?.topicList,
            hasAttachment = true
        )
        // Only fetches. photoReviewListCache is neither read nor written here; it is filled only
        // through pushPhotoReviewListCache.
        return remoteDataSource.getPhotoReviewList(
            GetPhotoReviewList(input).toRequestBody()
        ).unwrapData().result
    }

    /**
     * Emits false until the zoom guide banner has been marked shown, then true.
     */
    override fun getIsShownPhotoReviewZoomGuideBanner(): Flow<Boolean> {
        // Returned as is, without the == true mapping the other flag getters apply, so whatever
        // this flow emits reaches the caller unchanged. setIsShownPhotoReviewZoomGuideBanner
        // writes through the same zigZagPrefDataStore.
        return zigZagPrefDataStore.photoReviewZoomGuideBannerShown
    }

    /**
     * The argument-free query uses the shared INSTANCE, and the guide info is read from the result
     * field.
     */
    override suspend fun getProductReviewGuideInfo(): ProductReviewGuideInfo {
        val body = GetProductReviewGuideInfo.INSTANCE.toRequestBody()
        val response = remoteDataSource.getProductReviewGuideInfo(body).unwrapData()
        return response.result
    }

    /**
     * Returns the result list whole. An empty list comes back as is, unlike
     * getReviewUploadPresignedUrlList, which rejects an empty list.
     */
    override suspend fun getProductReviewLikeButtonList(): List<ProductReviewLikeButton> {
        val body = GetProductReviewLikeButtonList.INSTANCE.toRequestBody()
        val response = remoteDataSource.getProductReviewLikeButtonList(body).unwrapData()
        return response.result
    }

    override suspend fun getProductReviewListHeaderInfo(productId: String): ProductReviewListHeaderInfo {
        val body = GetProductReviewListHeaderInfo(productId).toRequestBody()
        val response = remoteDataSource.getProductReviewListHeaderInfo(body).unwrapData()
        return response.toDomain()
    }

    /**
     * One request fills several sections at once: best reviews capped by bestReviewLimitCount with
     * the second UxBestReviewListInput argument null, filter info, a photo list capped at 16, the
     * review and search lists, and a running-only seller event banner for this productId alone.
     * Filter info uses filterInfoProductId when given, else productId, and isTotalProduct falls
     * back to true; with both left null it asks about productId with isTotalProduct true.
     * fetchList is true only for ReviewFetchTarget.LIST.
     */
    override suspend fun getProductReviewListPageInfo(
        productId: String,
        limitCount: Int,
        bestReviewLimitCount: Int,
        filterOption: ReviewFilterOption,
        fetchTarget: ReviewFetchTarget,
        similarBodyFilterChecked: Boolean,
        filterInfoProductId: String?,
        filterInfoIsTotalProduct: Boolean?,
        isLoggedIn: Boolean
    ): ProductReviewListPageInfo {
        // The container list input is built with pagination null and then copied with limitCount,
        // so the request always carries limitCount there. The search list cursor uses the same
        // limit, so with limitCount 20 both lists ask for 20 reviews.
        val body = GetProductReviewListPageInfo(
            productId = productId,
            bestReviewListInput = UxBestReviewListInput(
                productId = productId,
                null,
                pagination = UxReviewPaginationInput(
                    limitCount = bestReviewLimitCount
                )
            ),
            uxReviewFilterInfoInput = UxReviewFilterInfoInput(
                productId = filterInfoProductId ?: productId,
                myCustomFilterChecked = filterOption.isCheckedMyCustomFilter,
                customFilterOptionList = filterOption.customFilterOptionList ?: emptyList(),
                productOptionList = filterOption.optionDetailList?.map(UxReviewOptionDetail::toUxReviewOptionInput) ?: emptyList(),
                isTotalProduct = filterInfoIsTotalProduct ?: true
            ),
            photoReviewListInput = UxPhotoReviewListInput(
                productId = productId,
                pagination = UxReviewPaginationInput(
                    limitCount = 16
                )
            ),
            uxReviewListInput = UxReviewListInput(
                productId = productId,
                pagination = null,
                order = filterOption.order,
                optionDetailList = filterOption.optionDetailList,
                topicList = filterOption.topicList,
                customFilterQueryInput = UxReviewCustomFilterQueryInput(
                    productId = productId,
                    myCustomFilterChecked = filterOption.isCheckedMyCustomFilter,
                    optionList = filterOption.customFilterOptionList ?: emptyList(),
                )
            ).copy(
                pagination = UxReviewPaginationInput(
                    limitCount = limitCount
                )
            ),
            uxReviewSearchListInput = UxReviewSearchListInput(
                cursor = UxReviewCursorInput(
                    limitCount = limitCount,
                    endCursor = null
                ),
                productId = productId,
                order = filterOption.order,
                optionDetailList = filterOption.optionDetailList,
                bodyFilter = UxReviewBodyFilterInput(
                    myBodyFilterChecked = filterOption.isCheckedMyCustomFilter,
                    similarBodyFilterChecked = similarBodyFilterChecked,
                    optionList = filterOption.customFilterOptionList ?: emptyList()
                ),
                topicList = filterOption.topicList,
                typeList = filterOption.typeList,
                groupProductIdList = filterOption.groupProductIdList
            ),
            fetchList = fetchTarget == ReviewFetchTarget.LIST,
            reviewEventBannerInput = UxReviewSellerEventBannerInfoInput(
                productIdList = listOf(productId),
                onlyRunning = true
            ),
            isLoggedIn = isLoggedIn
        ).toRequestBody()

        val response = remoteDataSource.getProductReviewListPageInfo(body).unwrapData()
        return response.toDomain()
    }

    override suspend fun getQuickReviewWriteInfo(orderItemNumber: String): UxQuickReviewWriteInfo {
        return remoteDataSource
            .getQuickReviewWriteInfo(GetUxQuickReviewWriteInfo(UxQuickReviewWriteInfoInput(orderItemNumber)).toRequestBody())
            .unwrapData().result
    }

    override suspend fun getReviewCreateInfo(reviewId: String): ReviewCreateInfo {
        return remoteDataSource.getReviewCreateResultInfo(GetReviewCreateResultInfo(reviewId).toRequestBody())
            .unwrapData().toDomain()
    }

    /**
     * The response is unwrapped to ReviewDetailResponse and then spread over the three fields of
     * ReviewDetailInfo.
     */
    override suspend fun getReviewDetail(reviewId: String): ReviewDetailInfo {
        val result = remoteDataSource
            .getReviewDetail(GetReviewDetail(UxReviewInput(reviewId)).toRequestBody())
            .unwrapData<ReviewDetailResponse>()
        // restriction is null whenever userAccount or its productReviewInfo is null, because of
        // the safe calls. uxReviewGuideInfo is read without a safe call, so communityGuideUrl is
        // taken from it directly.
        return ReviewDetailInfo(
            result.uxReview,
            result.uxReviewGuideInfo.communityGuideUrl,
            result.userAccount?.productReviewInfo?.restriction
        )
    }

    override suspend fun getReviewEditInfo(reviewId: String): UxReviewWriteInfo {
        return remoteDataSource
            .getReviewEditInfo(GetReviewEditInfo(UxReviewEditInfoInput(reviewId)).toRequestBody())
            .unwrapData().result.toDomain()
    }

    /**
     * reviewerId is sent twice, once as its own query argument and once inside
     * UxUserReviewListInput with the pagination, so both positions carry the same reviewer.
     */
    override suspend fun getReviewProfilePageInfo(
        reviewerId: String,
        pagination: UxReviewPaginationInput
    ): ProductReviewProfilePageInfo {
        return remoteDataSource
            .getReviewProfilePageInfo(
                GetReviewProfilePageInfo(
                    reviewerId,
                    UxUserReviewListInput(reviewerId, pagination)
                ).toRequestBody()
            ).unwrapData()
    }

    /**
     * Never returns an empty list, because ifEmpty throws NoDataException when itemList has no
     * items. For two extensions the server's list is returned as is; if it comes back empty, the
     * call fails instead.
     */
    override suspend fun getReviewUploadPresignedUrlList(extensionList: List<String>): List<UploadPresignedUrlInfo> {
        return remoteDataSource
            .getReviewUploadPresignedUrlList(GetReviewUploadPresignedUrlListQuery(extensionList).toRequestBody())
            .unwrapData().result.itemList.ifEmpty { throw NoDataException() }
    }

    /**
     * Argument-free query through INSTANCE; the sheet is read from the result field.
     */
    override suspend fun getReviewWebViewBottomSheet(): ReviewWebViewBottomSheet {
        return remoteDataSource
            .getProductReviewWebViewBottomSheet(GetProductReviewWebViewBottomSheet.INSTANCE.toRequestBody())
            .unwrapData().result
    }

    override suspend fun getReviewWriteInfo(orderItemNumber: String): UxReviewWriteInfo {
        return GetReviewWriteInfo(UxReviewWriteInfoInput(orderItemNumber)).toRequestBody().let { request ->
            remoteDataSource.getReviewWriteInfo(request).unwrapData<GraphResult<UxReviewWriteInfoResponse>>().result.toDomain()
        }
    }

    /**
     * The return inside let returns from the function itself. The value is the same as returning
     * the let expression, which is what the neighbouring methods do.
     */
    override suspend fun getReviewWritingBodyInputInfo(productId: String): UxUserBodyInputInfo {
        return GetReviewWritingBodyInputInfo(productId).toRequestBody().let { request ->
            return remoteDataSource.getReviewWritingBodyInputInfo(request).unwrapData().result
        }
    }

    /**
     * Wraps orderItemNumber in UxReviewableInfoInput and returns the result field unmapped.
     */
    override suspend fun getReviewWritingOrderItem(orderItemNumber: String): UxReviewableOrderItem {
        return GetReviewWritingOrderItem(UxReviewableInfoInput(orderItemNumber)).toRequestBody().let { request ->
            remoteDataSource.getReviewWritingOrderItem(request).unwrapData().result
        }
    }

    /**
     * Takes no input; the whole reviewable list comes from the result field.
     */
    override suspend fun getReviewableOrderItemList(): UxReviewableOrderItemList {
        return GetReviewableOrderItemList.INSTANCE.toRequestBody().let { request ->
            remoteDataSource.getReviewableOrderItemList(request).unwrapData().result
        }
    }

    // A missing preference value counts as "not set"
    override fun getShouldPlayPhotoReviewAnimation(): Flow<Boolean> =
        zigZagPrefDataStore.photoReviewAnimationShouldPlay.map { it == true }

    /**
     * The result is nullable: it is null when the response has no userAccount or that account has
     * no productReviewInfo, and the safe calls stop there instead of failing.
     */
    override suspend fun getUserAccountReviewInfo(): UserAccountProductReviewInfo? =
        GetUserAccountReviewInfo.INSTANCE.toRequestBody().let { request ->
            remoteDataSource.getUserAccountReviewInfo(request).unwrapData<UserAccountReviewInfoResponse>()
                .userAccount?.productReviewInfo
        }

    /**
     * Copies reviewerId, limitCount and skipCount from the parameter object into the request and
     * returns the result field as the list.
     */
    override suspend fun getUserReviewList(parameter: UserReviewListParameter): UxReviewList =
        GetUxUserReviewList(
            input = UxUserReviewListInput(
                reviewerId = parameter.reviewerId,
                pagination = UxReviewPaginationInput(
                    limitCount = parameter.limitCount,
                    skipCount = parameter.skipCount
                ),
            )
        ).toRequestBody().let { request ->
            remoteDataSource.getUxUserReviewList(request).unwrapData().result
        }

    /**
     * pagination is nullable and forwarded unchanged, so a null here reaches
     * UxExternalReviewListInput as null.
     */
    override suspend fun getUxExternalReviewList(
        productId: String,
        pagination: UxReviewPaginationInput?,
    ): UxExternalReviewList = GetUxExternalReviewList(
        UxExternalReviewListInput(
            productId = productId,
            pagination = pagination,
        )
    ).toRequestBody().let { request ->
        remoteDataSource.getUxExternalReviewList(request).unwrapData().result
    }

    /**
     * The return type is inferred from the result field. Paging uses endCursor alone, as in
     * getMyReviewUserReplyList.
     */
    override suspend fun getUxMyReviewList(endCursor: String?) =
        remoteDataSource.getUxMyReviewList(
            GetUxMyReviewList(
                UxMyReviewListInput(UxReviewCursorInput(endCursor = endCursor))
            ).toRequestBody()
        ).unwrapData().result

    /**
     * Sends the filter info without setting isTotalProduct, so UxReviewFilterInfoInput's default
     * applies here. getProductReviewListPageInfo sets it instead, with true when none is given.
     * The return type is inferred from the result field.
     */
    override suspend fun getUxReviewCustomFilterInfo(
        productId: String,
        myCustomFilterChecked: Boolean,
        customFilterOptionList: List<UxReviewOptionInput>,
        productOptionList: List<UxReviewOptionInput>
    ) = remoteDataSource.getUxReviewCustomFilterInfo(
        GetUxReviewCustomFilterInfoQuery(
            UxReviewFilterInfoInput(
                productId = productId,
                myCustomFilterChecked = myCustomFilterChecked,
                customFilterOptionList = customFilterOptionList,
                productOptionList = productOptionList
            )
        ).toRequestBody()
    ).unwrapData().result

    /**
     * Skip-based paging: limitCount and skipCount go together into one UxReviewPaginationInput.
     */
    override suspend fun getUxReviewDisplayLimitedList(
        limitCount: Int,
        skipCount: Int
    ) = remoteDataSource.getUxReviewDisplayLimitedList(
        GetUxReviewDisplayLimitedList(
            UxReviewDisplayLimitedListInput(
                pagination = UxReviewPaginationInput(
                    limitCount = limitCount,
                    skipCount = skipCount,
                )
            )
        ).toRequestBody()
    ).unwrapData().result

    /**
     * Keyed by productId only; returns the result field.
     */
    override suspend fun getUxReviewGroupSummaryItemList(productId: String) =
        remoteDataSource.getUxReviewGroupSummaryItemList(
            GetUxReviewGroupSummaryItemList(productId).toRequestBody()
        ).unwrapData().result

    /**
     * The same productId goes both into the list input and into the nested customFilterQueryInput, so
     * both must carry the same value. A null customFilterOptionList is sent as an empty list,
     * while optionDetailList and topicList are passed through unchanged.
     */
    override suspend fun getUxReviewList(
        productId: String,
        limitCount: Int,
        skipCount: Int,
        option: ReviewFilterOption
    ) = remoteDataSource.getUxReviewList(
        GetUxReviewList(
            UxReviewListInput(
                productId = productId,
                pagination = UxReviewPaginationInput(
                    limitCount = limitCount,
                    skipCount = skipCount
                ),
                order = option.order,
                optionDetailList = option.optionDetailList,
                customFilterQueryInput = UxReviewCustomFilterQueryInput(
                    productId = productId,
                    myCustomFilterChecked = option.isCheckedMyCustomFilter,
                    optionList = option.customFilterOptionList ?: emptyList()
                ),
                topicList = option.topicList
            )
        ).toRequestBody()
    ).unwrapData().result

    override suspend fun getUxReviewPdpBottomBar(catalogProductId: String) =
        remoteDataSource.getUxReviewPdpBottomBar(GetUxReviewPdpBottomBar(catalogProductId).toRequestBody())
            .unwrapData().toDomain()

    /**
     * Returns the prediction summary from the result field unmapped.
     */
    override suspend fun getUxReviewPredictionSummary(productId: String): UxReviewPredictSummary =
        remoteDataSource.getUxReviewPredictionSummary(GetUxReviewPredictionSummaryQuery(productId).toRequestBody())
            .unwrapData().result

    /**
     * hasMyBodyReviews and endCursor may be null and go through unchanged. A null
     * customFilterOptionList is sent as an empty list through orEmpty.
     */
    override suspend fun getUxReviewSearchList(
        productId: String,
        limitCount: Int,
        filterOption: ReviewFilterOption,
        similarBodyFilterChecked: Boolean,
        hasMyBodyReviews: Boolean?,
        endCursor: String?
    ): UxReviewSearchList {
        // Inside with(filterOption), order, optionDetailList, topicList, typeList,
        // groupProductIdList, isCheckedMyCustomFilter and isCheckedInUseImageFilter come from
        // filterOption. productId, limitCount, endCursor, similarBodyFilterChecked and
        // hasMyBodyReviews are the function's parameters, which Kotlin resolves ahead of the
        // receiver's members.
        val request = with(filterOption) {
            GetUxReviewSearchList(
                input = UxReviewSearchListInput(
                    cursor = UxReviewCursorInput(
                        limitCount = limitCount,
                        endCursor = endCursor
                    ),
                    productId = productId,
                    order = order,
                    optionDetailList = optionDetailList,
                    bodyFilter = UxReviewBodyFilterInput(
                        hasMyBodyReviews = hasMyBodyReviews,
                        myBodyFilterChecked = isCheckedMyCustomFilter,
                        similarBodyFilterChecked = similarBodyFilterChecked,
                        optionList = customFilterOptionList.orEmpty()
                    ),
                    topicList = topicList,
                    typeList = typeList,
                    hasInUseImage = isCheckedInUseImageFilter,
                    groupProductIdList = groupProductIdList,
                )
            )
        }

        return remoteDataSource
            .getUxReviewSearchList(request.toRequestBody())
            .unwrapData().result
            .toDomain()
    }

    /**
     * Builds the same search input shape as getUxReviewSearchList, but without order or limitCount
     * and with a null endCursor, and returns only totalCount. customFilterOptionList is non-null
     * here and is sent as is.
     */
    override suspend fun getUxReviewSearchListCount(
        productId: String,
        myBodyFilterChecked: Boolean,
        similarBodyFilterChecked: Boolean,
        customFilterOptionList: List<UxReviewOptionInput>,
        optionDetailList: List<UxReviewOptionDetail>,
        topicList: List<String>?,
        hasInUseImage: Boolean?,
        typeList: List<String>?,
        groupProductIdList: List<String>?
    ): Int = remoteDataSource.getUxReviewSearchListCount(
        body = GetUxReviewSearchListCount(
            input = UxReviewSearchListInput(
                cursor = UxReviewCursorInput(endCursor = null),
                productId = productId,
                optionDetailList = optionDetailList,
                bodyFilter = UxReviewBodyFilterInput(
                    myBodyFilterChecked = myBodyFilterChecked,
                    similarBodyFilterChecked = similarBodyFilterChecked,
                    optionList = customFilterOptionList,
                ),
                topicList = topicList,
                typeList = typeList,
                hasInUseImage = hasInUseImage,
                groupProductIdList = groupProductIdList,
            ),
        ).toRequestBody(),
    ).unwrapData().result.totalCount

    /**
     * parentReplyId may be null and goes through unchanged beside reviewId. Paging uses endCursor
     * alone.
     */
    override suspend fun getUxReviewUserReplyList(
        reviewId: String,
        parentReplyId: String?,
        endCursor: String?
    ): UxReviewUserReplyList = remoteDataSource.getUxReviewUserReplyList(
        body = GetUxReviewUserReplyList(
            input = UxReviewUserReplyListInput(
                reviewId = reviewId,
                parentReplyId = parentReplyId,
                cursor = UxReviewCursorInput(
                    endCursor = endCursor,
                )
            )
        ).toRequestBody(),
    ).unwrapData().result

    /**
     * Argument-free query through INSTANCE; returns the result field.
     */
    override suspend fun getUxReviewerProfileRankingBenefitBoostList(): UxReviewerProfileRankingBenefitBoostList =
        remoteDataSource.getUxReviewerProfileRankingBenefitBoostList(GetUxReviewerProfileRankingBenefitBoostList.INSTANCE.toRequestBody()).unwrapData().result

    /**
     * Same shape as the ranking list above: a shared INSTANCE request, with the result field
     * returned.
     */
    override suspend fun getUxUserBodyAgreementBottomSheet(): UxUserBodyAgreementBottomSheet =
        remoteDataSource.getUxUserBodyAgreementBottomSheet(GetUxUserBodyAgreementBottomSheet.INSTANCE.toRequestBody()).unwrapData().result

    /**
     * productId may be null and is passed to the query as is. The page info is the unwrapped
     * response itself, not a result field, and it is returned without mapping.
     */
    override suspend fun getUxUserBodyInputPageInfo(productId: String?): UxUserBodyInputPageInfo {
        val result = remoteDataSource.getUxUserBodyInputPageInfo(
            GetUxUserBodyInputPageInfoQuery(productId).toRequestBody(),
        ).unwrapData()

        return result
    }

    /**
     * Declared suspend, though it only builds the flow; prefDataStore is read when the flow is
     * collected, and any value other than true is emitted as false.
     */
    override suspend fun isShownAiRegenerationBottomSheet(): Flow<Boolean> =
        prefDataStore.aiRegenerationBottomSheetShown.map { it == true }

    /**
     * Reads photoBlurBottomSheetGuideShown from prefDataStore, the same store that
     * saveShownBlurBottomSheetGuide writes through setPhotoBlurBottomSheetGuideShown.
     */
    override suspend fun isShownBlurBottomSheetGuide(): Flow<Boolean> =
        prefDataStore.photoBlurBottomSheetGuideShown.map { it == true }

    /**
     * Pairs with saveShownRankingBottomSheetGuide on prefDataStore; any value other than true is
     * emitted as false.
     */
    override suspend fun isShownRankingBottomSheetGuide(): Flow<Boolean> =
        prefDataStore.rankingBottomSheetGuideShown.map { it == true }

    /**
     * Returns the cached list only when it was stored for the same productId. With product "A"
     * cached, asking for "B" gives null and leaves the cache as it is.
     */
    override suspend fun peekPhotoReviewListCache(productId: String): UxReviewList? {
        // kotlinx Mutex is not reentrant, so a cache method must not call another cache method
        // while it holds this lock. The return inside withLock is allowed because withLock is
        // inline, and the lock is released on that return.
        photoReviewListCacheMutex.withLock {
            return photoReviewListCache?.takeIf { productId == it.productId }?.reviewList
        }
    }

    /**
     * Replaces the whole slot, whatever product it held, with this one entry. Pushing "B" after
     * "A" leaves only "B" cached.
     */
    override suspend fun pushPhotoReviewListCache(
        productId: String,
        reviewList: UxReviewList,
    ) {
        photoReviewListCacheMutex.withLock {
            photoReviewListCache = PhotoReviewListCache(productId, reviewList)
        }
    }

    override suspend fun renewQuickProductReview(input: RenewQuickProductReviewInput): CreatedProductReview =
        remoteDataSource.renewQuickProductReview(RenewQuickProductReview(input).toRequestBody())
            .unwrapData().result
            .toDomain()

    /**
     * Follows the same flow as reportProductReviewAbuse below, except that the id goes into
     * externalProductReviewId and the external abuse mutation is called.
     */
    override suspend fun reportExternalProductReviewAbuse(
        reviewId: String,
        reportedReasonCategory: ProductReviewAbuseReportReasonCategory,
        reportedReasonDetail: String?,
    ) {
        val graphResult = remoteDataSource.reportExternalProductReviewAbuse(
            ReportExternalProductReviewAbuse(
                ReportExternalProductReviewAbuseInput(
                    externalProductReviewId = reviewId,
                    reportedReasonCategory = reportedReasonCategory,
                    reportedReasonDetail = reportedReasonDetail,
                ),
            ).toRequestBody(),
        ).unwrapData()

        // A false result throws ServerException. reportedReasonDetail may be null and is sent as
        // given.
        if (!graphResult.result) throw ServerException()
    }

    /**
     * reviewId is sent as productReviewId, and reportedReasonDetail may be null.
     */
    override suspend fun reportProductReviewAbuse(
        reviewId: String,
        reportedReasonCategory: ProductReviewAbuseReportReasonCategory,
        reportedReasonDetail: String?,
    ) {
        val graphResult = remoteDataSource.reportProductReviewAbuse(
            ReportProductReviewAbuse(
                ReportProductReviewAbuseInput(
                    productReviewId = reviewId,
                    reportedReasonCategory = reportedReasonCategory,
                    reportedReasonDetail = reportedReasonDetail,
                ),
            ).toRequestBody(),
        ).unwrapData()

        // Throws ServerException unless the server answers true.
        if (!graphResult.result) throw ServerException()
    }

    /**
     * The reason category and the detail may both be null. The four values go into
     * ReportProductReviewUserReplyInput by position, so their order must match that constructor.
     */
    override suspend fun reportProductReviewUserReply(
        includeUserAccount: Boolean,
        productReviewUserReplyId: String,
        reportedReasonCategory: ProductReviewReplyAbuseReportReasonCategory?,
        reportedReasonDetail: String?,
    ) {
        val requestBody = ReportProductReviewUserReplyQuery(
            ReportProductReviewUserReplyInput(
                includeUserAccount,
                productReviewUserReplyId,
                reportedReasonCategory,
                reportedReasonDetail,
            ),
        ).toRequestBody()

        val result = remoteDataSource.reportProductReviewUserReply(requestBody).unwrapData().result
        // A false result throws ServerException, so a normal return means the report was accepted
        // as true.
        if (!result) throw ServerException()
    }

    /**
     * Writes prefDataStore, the store isShownAiRegenerationBottomSheet reads back.
     */
    override suspend fun saveShownAiRegenerationBottomSheet(shown: Boolean) {
        prefDataStore.setAiRegenerationBottomSheetShown(shown)
    }

    /**
     * Writes prefDataStore, the store isShownBlurBottomSheetGuide reads back.
     */
    override suspend fun saveShownBlurBottomSheetGuide(shown: Boolean) {
        prefDataStore.setPhotoBlurBottomSheetGuideShown(shown)
    }

    /**
     * Writes prefDataStore, the store isShownRankingBottomSheetGuide reads back.
     */
    override suspend fun saveShownRankingBottomSheetGuide(shown: Boolean) {
        prefDataStore.setRankingBottomSheetGuideShown(shown)
    }

    /**
     * Writes zigZagPrefDataStore, the store getIsShownPhotoReviewZoomGuideBanner returns its flow
     * from.
     */
    override suspend fun setIsShownPhotoReviewZoomGuideBanner(shown: Boolean) {
        zigZagPrefDataStore.setPhotoReviewZoomGuideBannerShown(shown)
    }

    /**
     * Writes zigZagPrefDataStore. getShouldPlayPhotoReviewAnimation reads it back and turns
     * anything but true into false.
     */
    override suspend fun setShouldPlayPhotoReviewAnimation(shouldPlay: Boolean) {
        zigZagPrefDataStore.setPhotoReviewAnimationShouldPlay(shouldPlay)
    }

    /**
     * The input object is sent whole; a false result throws ServerException.
     */
    override suspend fun setUserAccountBody(input: SetUserAccountBodyInput) {
        val requestBody = SetUserAccountBodyQuery(input).toRequestBody()
        val result = remoteDataSource.setUserAccountBody(requestBody).unwrapData().result
        if (!result) throw ServerException()
    }

    /**
     * The query object is used directly, without INSTANCE, and its list comes from the result
     * field.
     */
    override suspend fun getProductReviewProfileImageList(): List<com.dordedor.zigzag.domain.model.ProductReviewProfileImage> =
        remoteDataSource.getProductReviewProfileImageList(
            com.dordedor.zigzag.data.graphql.GetProductReviewProfileImageList.toRequestBody(),
        ).unwrapData().result

    /**
     * The input is sent whole; a false result throws ServerException.
     */
    override suspend fun updateProductReviewProfile(input: com.dordedor.zigzag.domain.model.UpdateProductReviewProfileInput) {
        val requestBody = com.dordedor.zigzag.data.graphql.UpdateProductReviewProfile(input).toRequestBody()
        if (!remoteDataSource.updateProductReviewProfile(requestBody).unwrapData().result) throw ServerException()
    }

    /**
     * A new OrderItemMapper is created on each call. It converts the unwrapped response itself,
     * not a result field, into the domain OrderItem.
     */
    override suspend fun getReviewOrderItem(orderItemNumber: String): com.dordedor.zigzag.domain.model.OrderItem {
        val requestBody = com.dordedor.zigzag.data.graphql.GetReviewOrderItem(orderItemNumber).toRequestBody()
        return com.dordedor.zigzag.domain.model.mapper.OrderItemMapper()
            .dataToModel(remoteDataSource.getReviewOrderItem(requestBody).unwrapData())
    }

    /**
     * Checks the response's updateProductReview field rather than result; false throws
     * ServerException.
     */
    override suspend fun updateProductReview(input: com.dordedor.zigzag.domain.model.UpdateProductReviewInput) {
        val requestBody = com.dordedor.zigzag.data.graphql.UpdateProductReview(input).toRequestBody()
        if (!remoteDataSource.updateProductReview(requestBody).unwrapData().updateProductReview) throw ServerException()
    }

    /**
     * Returns the uxToggleReviewLikeButton field of the unwrapped response rather than a result
     * field.
     */
    override suspend fun toggleReviewLike(input: UxToggleReviewLikeButtonInput): ToggleReviewLikeButtonResult {
        val requestBody = UxToggleReviewLikeButton(input).toRequestBody()
        return remoteDataSource.uxToggleReviewLikeButton(requestBody).unwrapData().uxToggleReviewLikeButton
    }

    /**
     * id and contents go into UpdateProductReviewUserReplyInput by position, and both are Strings,
     * so their order must match that constructor.
     */
    override suspend fun updateProductReviewUserReply(id: String, contents: String) {
        val requestBody = UpdateProductReviewUserReplyQuery(
            UpdateProductReviewUserReplyInput(id, contents),
        ).toRequestBody()

        val result = remoteDataSource.updateProductReviewUserReply(requestBody).unwrapData().result
        // A false result throws ServerException.
        if (!result) throw ServerException()
    }

    /**
     * Returns the server's result without a success check. Unlike updateProductReview, no Boolean
     * is inspected here.
     */
    override suspend fun updateReview(input: UpdateReviewInput): UpdateReviewResult {
        val requestBody = UpdateReview(input).toRequestBody()
        return remoteDataSource.updateReview(requestBody).unwrapData().result
    }

    // Drops the cached photo review list only when it belongs to the given product.
    override suspend fun clearPhotoReviewListCache(
        productId: String,
    ) {
        // Reads the slot once into lastCache under the lock. With product "A" cached, clearing "A"
        // empties the slot while clearing "B" keeps "A"; a null slot stays null.
        photoReviewListCacheMutex.withLock {
            val lastCache = photoReviewListCache
            if (lastCache != null && productId == lastCache.productId) {
                photoReviewListCache = null
            }
        }
    }

}
