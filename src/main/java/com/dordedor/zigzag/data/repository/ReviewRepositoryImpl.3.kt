package com.dordedor.zigzag.data.repository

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
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.response.mapper.PageInfoUxMapper
import com.dordedor.zigzag.domain.model.MyReviewPageInfo
import com.dordedor.zigzag.domain.model.MyReviewUserReplyList
import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.domain.model.UxReviewWriteInfo
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.unwrapData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * Implements the review repository functions that load review lists, page info
 * and write info from the remote data source and the preference store.
 */
class ReviewRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val pageInfoUxMapper: PageInfoUxMapper,
    private val zigZagPrefDataStore: AppPreferenceStore
) : ReviewRepository {
    /**
     * mapNotNull drops every entry the mapper returns null for, so the result can be shorter than
     * the server list or empty.
     */
    override suspend fun getAdReviewRecommendGroup(catalogProductId: String): List<UxItem> = remoteDataSource.getAdReviewRecommendGroup(
        GetAdReviewRecommendGroupQuery(catalogProductId).toRequestBody()
    ).unwrapData().result.mapNotNull { pageInfoUxMapper.toItem(it) }

    /**
     * Paging here is by offset; limitCount and order are forwarded unchanged, including null.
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
     * Paging here is by cursor; endCursor is forwarded unchanged, including null.
     */
    override suspend fun getMyReviewUserReplyList(endCursor: String?): MyReviewUserReplyList = remoteDataSource.getMyReviewUserReplyList(
        GetMyProductReviewUserReplyList(
            UxMyReviewUserReplyListInput(
                pagination = UxReviewCursorInput(
                    endCursor = endCursor
                )
            )
        ).toRequestBody()
    ).unwrapData().result

    /**
     * The query takes no arguments, and the unwrapped payload is returned as the page info itself,
     * not through a result field.
     */
    override suspend fun getMyReviewPageInfo(): MyReviewPageInfo = remoteDataSource.getMyReviewProfilePageInfo(
        GetMyReviewProfilePageInfo.toRequestBody()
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
        // A null filterOption still sends a custom filter query, with showCustomizedReviewsOnly
        // false and an empty trainingIdList; order, optionDetailList and topicList go as null.
        // onlyGetImageReview is always true here, which keeps this list to photo reviews.
        val input = UxReviewListInput(
            productId = productId,
            pagination = UxReviewPaginationInput(
                limitCount = limitCount,
                skipCount = skipCount
            ),
            order = filterOption?.order,
            optionDetailList = filterOption?.optionDetailList,
            customFilterQuery = UxReviewCustomFilterQueryInput(
                productId = productId,
                showCustomizedReviewsOnly = filterOption?.isCheckedMyCustomFilter ?: false,
                trainingIdList = filterOption?.customFilterOptionList ?: emptyList()
            ),
            topicList = filterOption?.topicList,
            onlyGetImageReview = true
        )
        return remoteDataSource.getPhotoReviewList(
            GetPhotoReviewList(input).toRequestBody()
        ).unwrapData().result
    }

    /**
     * Inverts the stored flag, so this emits true while the preference reports the zoom guide
     * banner as not yet shown and false once it has been marked shown.
     */
    override fun getIsShownPhotoReviewZoomGuideBanner(): Flow<Boolean> {
        return zigZagPrefDataStore.getPhotoReviewZoomGuideBannerShown().map {
            !it
        }
    }
}
