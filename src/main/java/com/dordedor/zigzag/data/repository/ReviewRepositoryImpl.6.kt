package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetReviewWriteInfo
import com.dordedor.zigzag.data.graphql.GetReviewWritingBodyInputInfo
import com.dordedor.zigzag.data.graphql.GetReviewWritingOrderItem
import com.dordedor.zigzag.data.graphql.GetReviewableOrderItemList
import com.dordedor.zigzag.data.graphql.GetUserAccountReviewInfo
import com.dordedor.zigzag.data.graphql.GetUxExternalReviewList
import com.dordedor.zigzag.data.graphql.GetUxUserReviewList
import com.dordedor.zigzag.data.model.UxExternalReviewListInput
import com.dordedor.zigzag.data.model.UxReviewPaginationInput
import com.dordedor.zigzag.data.model.UxReviewWriteInfoInput
import com.dordedor.zigzag.data.model.UxReviewableInfoInput
import com.dordedor.zigzag.data.model.UxUserReviewListInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.response.model.GraphResult
import com.dordedor.zigzag.data.response.model.UserAccountReviewInfoResponse
import com.dordedor.zigzag.data.response.model.UxReviewWriteInfoResponse
import com.dordedor.zigzag.domain.model.UserAccountProductReviewInfo
import com.dordedor.zigzag.domain.model.UserReviewListParameter
import com.dordedor.zigzag.domain.model.UxExternalReviewList
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.model.UxReviewWriteInfo
import com.dordedor.zigzag.domain.model.UxReviewableOrderItem
import com.dordedor.zigzag.domain.model.UxReviewableOrderItemList
import com.dordedor.zigzag.domain.model.UxUserBodyInputInfo
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.unwrapData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReviewRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val zigZagPrefDataStore: AppPreferenceStore
) : ReviewRepository {
    override suspend fun getReviewWriteInfo(orderItemNumber: String): UxReviewWriteInfo {
        return GetReviewWriteInfo(UxReviewWriteInfoInput(orderItemNumber)).toRequestBody().let { request ->
            remoteDataSource.getReviewWriteInfo(request).unwrapData<GraphResult<UxReviewWriteInfoResponse>>().result.toDomain()
        }
    }

    override suspend fun getReviewWritingBodyInputInfo(productId: String): UxUserBodyInputInfo {
        // The inner return leaves the whole function with the result, so it behaves the same as
        // the plain let value used elsewhere.
        return GetReviewWritingBodyInputInfo(productId).toRequestBody().let { request ->
            return remoteDataSource.getReviewWritingBodyInputInfo(request).unwrapData().result
        }
    }

    override suspend fun getReviewWritingOrderItem(orderItemNumber: String): UxReviewableOrderItem {
        return GetReviewWritingOrderItem(UxReviewableInfoInput(orderItemNumber)).toRequestBody().let { request ->
            remoteDataSource.getReviewWritingOrderItem(request).unwrapData().result
        }
    }

    /**
     * This query is an object that takes no input, so every call sends the same request.
     */
    override suspend fun getReviewableOrderItemList(): UxReviewableOrderItemList {
        return GetReviewableOrderItemList.toRequestBody().let { request ->
            remoteDataSource.getReviewableOrderItemList(request).unwrapData().result
        }
    }

    // A missing preference value counts as "not set"
    override fun getShouldPlayPhotoReviewAnimation(): Flow<Boolean> =
        zigZagPrefDataStore.photoReviewAnimationShouldPlay.map { it == true }

    /**
     * Yields null when the response has no user account, so callers must handle a missing review
     * summary as well as a missing account.
     */
    override suspend fun getUserAccountReviewInfo(): UserAccountProductReviewInfo? =
        GetUserAccountReviewInfo.toRequestBody().let { request ->
            remoteDataSource.getUserAccountReviewInfo(request).unwrapData<UserAccountReviewInfoResponse>()
                .userAccount?.productReviewInfo
        }

    /**
     * limitCount and skipCount become the page window; for example, a limit of 20 with a skip of
     * 40 asks for the third page of 20.
     */
    override suspend fun getUserReviewList(parameter: UserReviewListParameter): UxReviewList =
        GetUxUserReviewList(
            payload = UxUserReviewListInput(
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
     * A null pagination is passed on unchanged inside the input rather than replaced with a
     * default page.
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

}
