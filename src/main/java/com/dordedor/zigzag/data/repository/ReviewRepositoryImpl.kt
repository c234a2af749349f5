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

class ReviewRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val pageInfoUxMapper: PageInfoUxMapper,
    private val prefDataStore: AppPreferenceStore,
    private val zigZagPrefDataStore: AppPreferenceStore,
) : ReviewRepository {

    companion object {
        const val MAX_REVIEW_COUNT = 99999
    }

    /**
     * Null until filled and again after clearPhotoReviewListCache; read or write it only while
     * holding photoReviewListCacheMutex.
     */
    private var photoReviewListCache: PhotoReviewListCache? = null

    // Guards access to photoReviewListCache
    private val photoReviewListCacheMutex = Mutex()

    override suspend fun checkProductReviewUserAccountWarning(): Boolean {
        val response = remoteDataSource.checkProductReviewUserAccountWarning(
            CheckProductReviewUserAccountWarning.toRequestBody(),
        ).unwrapData()
        // A false result is never returned: it becomes a ServerException, so callers get either
        // true or a thrown error.
        if (response.result) return true
        else throw ServerException()
    }

    override suspend fun clearPhotoReviewListCache() {
        // Resets under the same mutex as other cache access, so the reset cannot interleave with
        // another holder of the lock.
        photoReviewListCacheMutex.withLock { photoReviewListCache = null }
    }

    /**
     * The unwrapped response is discarded; this function returns Unit.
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
     * parentReplyId may be null and is passed to the input unchanged; only the created reply's id
     * is returned.
     */
    override suspend fun createProductReviewUserReply(
        productReviewId: String,
        parentReplyId: String?,
        contents: String,
    ): String {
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

}
