package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetProductReviewGuideInfo
import com.dordedor.zigzag.data.graphql.GetProductReviewLikeButtonList
import com.dordedor.zigzag.data.graphql.GetProductReviewListHeaderInfo
import com.dordedor.zigzag.data.graphql.GetProductReviewListPageInfo
import com.dordedor.zigzag.data.model.UxBestReviewListInput
import com.dordedor.zigzag.data.model.UxPhotoReviewListInput
import com.dordedor.zigzag.data.model.UxReviewBodyFilterInput
import com.dordedor.zigzag.data.model.UxReviewCursorInput
import com.dordedor.zigzag.data.model.UxReviewCustomFilterQueryInput
import com.dordedor.zigzag.data.model.UxReviewListInput
import com.dordedor.zigzag.data.model.UxReviewPaginationInput
import com.dordedor.zigzag.data.model.UxReviewSearchListInput
import com.dordedor.zigzag.data.model.UxReviewSellerEventBannerInfoInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.ProductReviewGuideInfo
import com.dordedor.zigzag.domain.model.ProductReviewLikeButton
import com.dordedor.zigzag.domain.model.ProductReviewListHeaderInfo
import com.dordedor.zigzag.domain.model.ProductReviewListPageInfo
import com.dordedor.zigzag.domain.model.ReviewFetchTarget
import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.UxReviewFilterInfoInput
import com.dordedor.zigzag.domain.model.UxReviewOptionDetail
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.unwrapData

// Review repository that calls the GraphQL remote data source and maps the responses
// to domain models: product review guide, like-button list, list header and list page queries.
internal class ReviewRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
) : ReviewRepository {
    override suspend fun getProductReviewGuideInfo(): ProductReviewGuideInfo {
        val body = GetProductReviewGuideInfo.toRequestBody()
        val response = remoteDataSource.getProductReviewGuideInfo(body).unwrapData()
        return response.result
    }

    override suspend fun getProductReviewLikeButtonList(): List<ProductReviewLikeButton> {
        val body = GetProductReviewLikeButtonList.toRequestBody()
        val response = remoteDataSource.getProductReviewLikeButtonList(body).unwrapData()
        return response.result
    }

    override suspend fun getProductReviewListHeaderInfo(productId: String): ProductReviewListHeaderInfo {
        val body = GetProductReviewListHeaderInfo(productId).toRequestBody()
        val response = remoteDataSource.getProductReviewListHeaderInfo(body).unwrapData()
        return response.toDomain()
    }

    /**
     * Only the filter info uses filterInfoProductId, and it falls back to productId when that is
     * null. A null filterInfoIsTotalProduct is sent as true. shouldFetchReviewList is true only
     * for ReviewFetchTarget.LIST, while every other input is always sent. The seller event banner
     * input is always a one-item product list in all-review mode.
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
        // The container list input is built with pagination null and then copied with limit =
        // limitCount, so the request always carries limitCount there. The search list cursor uses
        // the same limit, so with limitCount 20 both lists ask for 20 reviews.
        val body = GetProductReviewListPageInfo(
            productId = productId,
            uxBestReviewListInput = UxBestReviewListInput(
                productId = productId,
                null,
                pagination = UxReviewPaginationInput(
                    limit = bestReviewLimitCount
                )
            ),
            uxReviewFilterInfoInput = UxReviewFilterInfoInput(
                productId = filterInfoProductId ?: productId,
                myCustomFilterChecked = filterOption.isCheckedMyCustomFilter,
                customFilterOptionInputList = filterOption.customFilterOptionList ?: emptyList(),
                customFilterOptionList = filterOption.optionDetailList?.map(UxReviewOptionDetail::toUxReviewOptionInput) ?: emptyList(),
                isTotalProduct = filterInfoIsTotalProduct ?: true
            ),
            uxPhotoReviewListInput = UxPhotoReviewListInput(
                productId = productId,
                pagination = UxReviewPaginationInput(
                    limit = 16
                )
            ),
            uxReviewListContainerInput = UxReviewListInput(
                productId = productId,
                pagination = null,
                order = filterOption.order,
                optionDetailList = filterOption.optionDetailList,
                topicList = filterOption.topicList,
                customFilterInput = UxReviewCustomFilterQueryInput(
                    productId = productId,
                    myCustomFilterChecked = filterOption.isCheckedMyCustomFilter,
                    customFilterOptionInputList = filterOption.customFilterOptionList ?: emptyList(),
                )
            ).copy(
                pagination = UxReviewPaginationInput(
                    limit = limitCount
                )
            ),
            uxReviewListInput = UxReviewSearchListInput(
                cursor = UxReviewCursorInput(
                    limit = limitCount,
                    null
                ),
                productId = productId,
                order = filterOption.order,
                optionDetailList = filterOption.optionDetailList,
                customFilterInput = UxReviewBodyFilterInput(
                    myCustomFilterChecked = filterOption.isCheckedMyCustomFilter,
                    similarBodyFilterChecked = similarBodyFilterChecked,
                    customFilterOptionInputList = filterOption.customFilterOptionList ?: emptyList()
                ),
                topicList = filterOption.topicList,
                typeList = filterOption.typeList,
                optionIdList = filterOption.groupProductIdList
            ),
            shouldFetchReviewList = fetchTarget == ReviewFetchTarget.LIST,
            uxReviewSellerEventBannerInfoInput = UxReviewSellerEventBannerInfoInput(
                productIdList = listOf(productId),
                isAllReviewMode = true
            ),
            loginStatus = isLoggedIn
        ).toRequestBody()

        val response = remoteDataSource.getProductReviewListPageInfo(body).unwrapData()
        return response.toDomain()
    }
}
