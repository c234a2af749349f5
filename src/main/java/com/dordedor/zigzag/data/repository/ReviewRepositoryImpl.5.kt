package com.dordedor.zigzag.data.repository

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
import com.dordedor.zigzag.data.model.UxReviewPaginationInput
import com.dordedor.zigzag.data.model.UxUserReviewListInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.model.ReviewDetailResponse
import com.dordedor.zigzag.domain.model.ProductReviewProfilePageInfo
import com.dordedor.zigzag.domain.model.ReviewCreateInfo
import com.dordedor.zigzag.domain.model.ReviewDetailInfo
import com.dordedor.zigzag.domain.model.ReviewWebViewBottomSheet
import com.dordedor.zigzag.domain.model.UploadPresignedUrlInfo
import com.dordedor.zigzag.domain.model.UxQuickReviewWriteInfo
import com.dordedor.zigzag.domain.model.UxReviewWriteInfo
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.exception.NoDataException
import com.dordedor.zigzag.extension.unwrapData

/**
 * Every method builds a GraphQL request body from its query object, sends it through the remote
 * source and unwraps the response data.
 */
class ReviewRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
) : ReviewRepository {

    override suspend fun getQuickReviewWriteInfo(orderItemNumber: String): UxQuickReviewWriteInfo {
        return remoteDataSource
            .getQuickReviewWriteInfo(GetUxQuickReviewWriteInfo(UxQuickReviewWriteInfoInput(orderItemNumber)).toRequestBody())
            .unwrapData().result
    }

    override suspend fun getReviewCreateInfo(reviewId: String): ReviewCreateInfo {
        return remoteDataSource.getReviewCreateResultInfo(GetReviewCreateResultInfo(reviewId).toRequestBody())
            .unwrapData().toDomain()
    }

    override suspend fun getReviewDetail(reviewId: String): ReviewDetailInfo {
        val result = remoteDataSource
            .getReviewDetail(GetReviewDetail(UxReviewInput(reviewId)).toRequestBody())
            .unwrapData<ReviewDetailResponse>()
        // A missing user account or review info gives a null restriction instead of an error. The
        // guide URL is read without a null check.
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

    override suspend fun getReviewProfilePageInfo(
        reviewerId: String,
        pagination: UxReviewPaginationInput
    ): ProductReviewProfilePageInfo {
        // The reviewer id goes into the request twice, once on its own and once inside the list
        // input with the pagination. The unwrapped response is returned as is, with no domain
        // mapping.
        return remoteDataSource
            .getReviewProfilePageInfo(
                GetReviewProfilePageInfo(
                    reviewerId,
                    UxUserReviewListInput(reviewerId, pagination)
                ).toRequestBody()
            ).unwrapData()
    }

    /**
     * An empty item list counts as a failure and throws NoDataException, so callers never receive
     * an empty list and need no empty-list branch of their own.
     */
    override suspend fun getReviewUploadPresignedUrlList(extensionList: List<String>): List<UploadPresignedUrlInfo> {
        return remoteDataSource
            .getReviewUploadPresignedUrlList(GetReviewUploadPresignedUrlListQuery(extensionList).toRequestBody())
            .unwrapData().result.itemList.ifEmpty { throw NoDataException() }
    }

    /**
     * This query takes no input, so the query object is used directly.
     */
    override suspend fun getReviewWebViewBottomSheet(): ReviewWebViewBottomSheet {
        return remoteDataSource
            .getProductReviewWebViewBottomSheet(GetProductReviewWebViewBottomSheet.toRequestBody())
            .unwrapData().result
    }

}
