package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetUxReviewPredictionSummaryQuery
import com.dordedor.zigzag.data.graphql.GetUxReviewSearchList
import com.dordedor.zigzag.data.graphql.GetUxReviewSearchListCount
import com.dordedor.zigzag.data.graphql.GetUxReviewUserReplyList
import com.dordedor.zigzag.data.graphql.GetUxReviewerProfileRankingBenefitBoostList
import com.dordedor.zigzag.data.graphql.GetUxUserBodyAgreementBottomSheet
import com.dordedor.zigzag.data.model.UxReviewBodyFilterInput
import com.dordedor.zigzag.data.model.UxReviewCursorInput
import com.dordedor.zigzag.data.model.UxReviewSearchListInput
import com.dordedor.zigzag.data.model.UxReviewUserReplyListInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.UxReviewOptionDetail
import com.dordedor.zigzag.domain.model.UxReviewOptionInput
import com.dordedor.zigzag.domain.model.UxReviewPredictSummary
import com.dordedor.zigzag.domain.model.UxReviewSearchList
import com.dordedor.zigzag.domain.model.UxReviewUserReplyList
import com.dordedor.zigzag.domain.model.UxReviewerProfileRankingBenefitBoostList
import com.dordedor.zigzag.domain.model.UxUserBodyAgreementBottomSheet
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.unwrapData

// Review repository backed by the GraphQL remote data source.
class ReviewRepositoryImpl(private val remoteDataSource: GraphRemoteDataSource) : ReviewRepository {

    override suspend fun getUxReviewPredictionSummary(productId: String): UxReviewPredictSummary =
        remoteDataSource.getUxReviewPredictionSummary(GetUxReviewPredictionSummaryQuery(productId).toRequestBody())
            .unwrapData().result

    override suspend fun getUxReviewSearchList(
        productId: String,
        limitCount: Int,
        filterOption: ReviewFilterOption,
        similarBodyFilterChecked: Boolean,
        hasMyBodyReviews: Boolean?,
        endCursor: String?
    ): UxReviewSearchList {
        // Inside this block, order, optionDetailList, topicList, typeList, groupProductIdList and
        // the two isChecked flags are read from filterOption. Page size, cursor, productId,
        // hasMyBodyReviews and the similar-body flag come from the parameters. A null
        // customFilterOptionList is sent as an empty list.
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
                        myBodyFilter = isCheckedMyCustomFilter,
                        similarBodyFilter = similarBodyFilterChecked,
                        customFilterOptionList = customFilterOptionList.orEmpty()
                    ),
                    topicList = topicList,
                    typeList = typeList,
                    hasImageFilter = isCheckedInUseImageFilter,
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
     * This builds the same input type as getUxReviewSearchList but sets no order, no limitCount
     * and no hasMyBodyReviews, and its cursor is always null. The filter fields must be kept in
     * step with the list request, or the count will not match the list it labels.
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
                    myBodyFilter = myBodyFilterChecked,
                    similarBodyFilter = similarBodyFilterChecked,
                    customFilterOptionList = customFilterOptionList,
                ),
                topicList = topicList,
                typeList = typeList,
                hasImageFilter = hasInUseImage,
                groupProductIdList = groupProductIdList,
            ),
        ).toRequestBody(),
    ).unwrapData().result.totalCount

    /**
     * Only endCursor is set on the cursor, so the input's default limitCount applies.
     * parentReplyId is passed through unchanged, including null.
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
     * This query and the one below take no input, so the query object itself is serialized as the
     * request body.
     */
    override suspend fun getUxReviewerProfileRankingBenefitBoostList(): UxReviewerProfileRankingBenefitBoostList =
        remoteDataSource.getUxReviewerProfileRankingBenefitBoostList(GetUxReviewerProfileRankingBenefitBoostList.toRequestBody()).unwrapData().result

    override suspend fun getUxUserBodyAgreementBottomSheet(): UxUserBodyAgreementBottomSheet =
        remoteDataSource.getUxUserBodyAgreementBottomSheet(GetUxUserBodyAgreementBottomSheet.toRequestBody()).unwrapData().result
}
