package com.dordedor.zigzag.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.graphql.ReportProductReviewUserReplyQuery
import com.dordedor.zigzag.data.graphql.SetUserAccountBodyQuery
import com.dordedor.zigzag.data.graphql.UpdateProductReviewUserReplyQuery
import com.dordedor.zigzag.data.graphql.UpdateReview
import com.dordedor.zigzag.data.graphql.UxToggleReviewLikeButton
import com.dordedor.zigzag.data.model.PhotoReviewListCache
import com.dordedor.zigzag.data.model.ReportProductReviewUserReplyInput
import com.dordedor.zigzag.data.model.UpdateProductReviewUserReplyInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.domain.model.ProductReviewReplyAbuseReportReasonCategory
import com.dordedor.zigzag.domain.model.SetUserAccountBodyInput
import com.dordedor.zigzag.domain.model.ToggleReviewLikeButtonResult
import com.dordedor.zigzag.domain.model.UpdateReviewInput
import com.dordedor.zigzag.domain.model.UpdateReviewResult
import com.dordedor.zigzag.domain.model.UxToggleReviewLikeButtonInput
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.unwrapData
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Two preference stores are injected: bottom-sheet guide flags go to prefDataStore, photo-review
 * zoom banner and animation flags go to zigZagPrefDataStore.
 */
@StabilityInferred(parameters = 0)
class ReviewRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val prefDataStore: AppPreferenceStore,
    private val zigZagPrefDataStore: AppPreferenceStore,
    private val photoReviewListCacheMutex: Mutex,
) : ReviewRepository {

    /**
     * Holds at most one product's list; reset only while holding photoReviewListCacheMutex.
     */
    private var photoReviewListCache: PhotoReviewListCache? = null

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
        // A false result becomes a ServerException, so callers see a rejected report as a thrown
        // error rather than a return value.
        if (!result) throw ServerException()
    }

    override suspend fun saveShownAiRegenerationBottomSheet(shown: Boolean) {
        prefDataStore.setAiRegenerationBottomSheetShown(shown)
    }

    override suspend fun saveShownBlurBottomSheetGuide(shown: Boolean) {
        prefDataStore.setPhotoBlurBottomSheetGuideShown(shown)
    }

    override suspend fun saveShownRankingBottomSheetGuide(shown: Boolean) {
        prefDataStore.setRankingBottomSheetGuideShown(shown)
    }

    override suspend fun setIsShownPhotoReviewZoomGuideBanner(shown: Boolean) {
        zigZagPrefDataStore.setPhotoReviewZoomGuideBannerShown(shown)
    }

    override suspend fun setShouldPlayPhotoReviewAnimation(shouldPlay: Boolean) {
        zigZagPrefDataStore.setPhotoReviewAnimationShouldPlay(shouldPlay)
    }

    override suspend fun setUserAccountBody(input: SetUserAccountBodyInput) {
        val requestBody = SetUserAccountBodyQuery(input).toRequestBody()
        val result = remoteDataSource.setUserAccountBody(requestBody).unwrapData().result
        if (!result) throw ServerException()
    }

    override suspend fun toggleReviewLike(input: UxToggleReviewLikeButtonInput): ToggleReviewLikeButtonResult {
        val requestBody = UxToggleReviewLikeButton(input).toRequestBody()
        // The server's toggle result is passed through without a success check, unlike the
        // Boolean-result mutations here.
        return remoteDataSource.uxToggleReviewLikeButton(requestBody).unwrapData().uxToggleReviewLikeButton
    }

    override suspend fun updateProductReviewUserReply(id: String, contents: String) {
        val requestBody = UpdateProductReviewUserReplyQuery(
            UpdateProductReviewUserReplyInput(id, contents),
        ).toRequestBody()

        val result = remoteDataSource.updateProductReviewUserReply(requestBody).unwrapData().result
        if (!result) throw ServerException()
    }

    override suspend fun updateReview(input: UpdateReviewInput): UpdateReviewResult {
        val requestBody = UpdateReview(input).toRequestBody()
        // Returned as is; no false-result check applies because the result is a model, not a
        // Boolean.
        return remoteDataSource.updateReview(requestBody).unwrapData().result
    }

    // Drops the cached photo review list only when it belongs to the given product.
    override suspend fun clearPhotoReviewListCache(
        productId: String,
    ) {
        // Check and reset run under the injected mutex, so another holder of the same mutex can't
        // swap in a different product's cache between the product check and the reset.
        photoReviewListCacheMutex.withLock {
            val lastCache = photoReviewListCache
            // With no cache, or a cache for another product, nothing changes, so a stale clear
            // can't drop a newer product's list.
            if (lastCache != null && productId == lastCache.productId) {
                photoReviewListCache = null
            }
        }
    }

    companion object
}
