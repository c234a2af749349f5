package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.graphql.GetUxUserBodyInputPageInfoQuery
import com.dordedor.zigzag.data.graphql.RenewQuickProductReview
import com.dordedor.zigzag.data.graphql.ReportExternalProductReviewAbuse
import com.dordedor.zigzag.data.graphql.ReportProductReviewAbuse
import com.dordedor.zigzag.data.model.PhotoReviewListCache
import com.dordedor.zigzag.data.model.ReportExternalProductReviewAbuseInput
import com.dordedor.zigzag.data.model.ReportProductReviewAbuseInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.domain.model.CreatedProductReview
import com.dordedor.zigzag.domain.model.ProductReviewAbuseReportReasonCategory
import com.dordedor.zigzag.domain.model.RenewQuickProductReviewInput
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.model.UxUserBodyInputPageInfo
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.unwrapData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Backs review screens with GraphQL calls, preference flags and an in-memory photo review cache.
 */
class ReviewRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,

    private val prefDataStore: AppPreferenceStore,
    private val photoReviewListCacheMutex: Mutex,
) : ReviewRepository {
    /**
     * Holds one product's photo review list at a time and is read or written only while holding
     * photoReviewListCacheMutex.
     */
    private var photoReviewListCache: PhotoReviewListCache? = null

    override suspend fun getUxUserBodyInputPageInfo(productId: String?): UxUserBodyInputPageInfo {
        val result = remoteDataSource.getUxUserBodyInputPageInfo(
            GetUxUserBodyInputPageInfoQuery(productId).toRequestBody(),
        ).unwrapData()

        return result
    }

    /**
     * An unset preference arrives as null and counts as not shown; only a stored true maps to
     * true.
     */
    override suspend fun isShownAiRegenerationBottomSheet(): Flow<Boolean> =
        prefDataStore.aiRegenerationBottomSheetShown.map { it == true }

    override suspend fun isShownBlurBottomSheetGuide(): Flow<Boolean> =
        prefDataStore.photoBlurBottomSheetGuideShown.map { it == true }

    override suspend fun isShownRankingBottomSheetGuide(): Flow<Boolean> =
        prefDataStore.rankingBottomSheetGuideShown.map { it == true }

    override suspend fun peekPhotoReviewListCache(productId: String): UxReviewList? {
        photoReviewListCacheMutex.withLock {
            // Gives null when nothing is cached or the cached list belongs to another product.
            // Reading under the lock keeps productId and reviewList from being seen
            // mid-replacement.
            return photoReviewListCache?.takeIf { productId == it.productId }?.reviewList
        }
    }

    override suspend fun pushPhotoReviewListCache(
        productId: String,
        reviewList: UxReviewList,
    ) {
        photoReviewListCacheMutex.withLock {
            // Replaces any earlier entry, so caching a second product drops the first.
            photoReviewListCache = PhotoReviewListCache(productId, reviewList)
        }
    }

    override suspend fun renewQuickProductReview(input: RenewQuickProductReviewInput): CreatedProductReview =
        remoteDataSource.renewQuickProductReview(RenewQuickProductReview(input).toRequestBody())
            .unwrapData().result
            .toDomain()

    override suspend fun reportExternalProductReviewAbuse(
        reviewId: String,
        reportedReasonCategory: ProductReviewAbuseReportReasonCategory,
        reportedReasonDetail: String?,
    ) {
        val graphResult = remoteDataSource.reportExternalProductReviewAbuse(
            ReportExternalProductReviewAbuse(
                ReportExternalProductReviewAbuseInput(
                    reviewId = reviewId,
                    reportedReasonCategory = reportedReasonCategory,
                    reportedReasonDetail = reportedReasonDetail,
                ),
            ).toRequestBody(),
        ).unwrapData()

        // A response whose result is false is turned into ServerException, so callers never treat
        // a refused report as success.
        if (!graphResult.result) throw ServerException()
    }

    override suspend fun reportProductReviewAbuse(
        reviewId: String,
        reportedReasonCategory: ProductReviewAbuseReportReasonCategory,
        reportedReasonDetail: String?,
    ) {
        val graphResult = remoteDataSource.reportProductReviewAbuse(
            ReportProductReviewAbuse(
                ReportProductReviewAbuseInput(
                    reviewId = reviewId,
                    reportedReasonCategory = reportedReasonCategory,
                    reportedReasonDetail = reportedReasonDetail,
                ),
            ).toRequestBody(),
        ).unwrapData()

        // A false result becomes ServerException rather than returning normally.
        if (!graphResult.result) throw ServerException()
    }

}
