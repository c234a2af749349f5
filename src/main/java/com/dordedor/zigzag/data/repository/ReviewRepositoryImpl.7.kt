package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetUxMyReviewList
import com.dordedor.zigzag.data.graphql.GetUxReviewCustomFilterInfoQuery
import com.dordedor.zigzag.data.graphql.GetUxReviewDisplayLimitedList
import com.dordedor.zigzag.data.graphql.GetUxReviewGroupSummaryItemList
import com.dordedor.zigzag.data.graphql.GetUxReviewList
import com.dordedor.zigzag.data.graphql.GetUxReviewPdpBottomBar
import com.dordedor.zigzag.data.model.UxMyReviewListInput
import com.dordedor.zigzag.data.model.UxReviewCursorInput
import com.dordedor.zigzag.data.model.UxReviewCustomFilterQueryInput
import com.dordedor.zigzag.data.model.UxReviewDisplayLimitedListInput
import com.dordedor.zigzag.data.model.UxReviewListInput
import com.dordedor.zigzag.data.model.UxReviewPaginationInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.UxReviewFilterInfoInput
import com.dordedor.zigzag.domain.model.UxReviewOptionInput
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.unwrapData

/**
 * Every method builds a GraphQL request body, sends it through remoteDataSource and unwraps the
 * response with unwrapData.
 */
class ReviewRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
) : ReviewRepository {
    /**
     * endCursor is forwarded unchanged, null included; this list pages by cursor rather than by
     * offset.
     */
    override suspend fun getUxMyReviewList(endCursor: String?) =
        remoteDataSource.getUxMyReviewList(
            GetUxMyReviewList(
                UxMyReviewListInput(UxReviewCursorInput(endCursor = endCursor))
            ).toRequestBody()
        ).unwrapData().result

    /**
     * Both option lists are sent as given, including when empty.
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
     * Offset paging: limitCount 20 with skipCount 40 asks for up to 20 entries after the first 40.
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

    override suspend fun getUxReviewGroupSummaryItemList(productId: String) =
        remoteDataSource.getUxReviewGroupSummaryItemList(
            GetUxReviewGroupSummaryItemList(productId).toRequestBody()
        ).unwrapData().result

    /**
     * The same productId goes both into the list input and into the nested customFilterQuery, so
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
                searchPagination = UxReviewPaginationInput(
                    limitCount = limitCount,
                    skipCount = skipCount
                ),
                orderType = option.order,
                optionList = option.optionDetailList,
                customFilterQuery = UxReviewCustomFilterQueryInput(
                    productId = productId,
                    myCustomFilterChecked = option.isCheckedMyCustomFilter,
                    optionList = option.customFilterOptionList ?: emptyList()
                ),
                topicCodeInList = option.topicList
            )
        ).toRequestBody()
    ).unwrapData().result

    override suspend fun getUxReviewPdpBottomBar(catalogProductId: String) =
        remoteDataSource.getUxReviewPdpBottomBar(GetUxReviewPdpBottomBar(catalogProductId).toRequestBody())
            .unwrapData().toDomain()
}
