/*
 * Fetches one page of a product's reviews limited to photo and video reviews, and reshapes it for
 * the caller. The search itself goes through UxReviewSearchListUseCase. The result keeps only
 * plain review entries and carries over the paging cursor.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.ReviewSearchListParameter
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.model.UxReviewListItem
import com.dordedor.zigzag.domain.model.UxReviewListOrderType

class GetProductPhotoReviewSearchListUseCase(
    private val uxReviewSearchListUseCase: UxReviewSearchListUseCase
): BaseUseCase() {
    /**
     * endCursor from an earlier Result is passed through unchanged, so the caller can ask for the
     * next page.
     */
    data class Input(
        val productId: String,
        val limitCount: Int,
        val order: UxReviewListOrderType?,
        val filterOption: ReviewFilterOption?,
        val similarBodyFilterChecked: Boolean,
        val hasMyBodyReviews: Boolean?,
        val endCursor: String?,
    )

    data class Result(
        val reviewList: UxReviewList,
        val hasNext: Boolean,
        val endCursor: String?,
    )

    /**
     * The order comes from input.order, not from input.filterOption. When filterOption is null,
     * every list copied from it becomes null. The media-type slot is always set to PHOTO and
     * VIDEO.
     */
    suspend operator fun invoke(input: Input): Result {
        // Restrict the search to reviews that carry a photo or a video
        val filterOptionByPhotoTypes = ReviewFilterOption(
            input.order,
            false,
            false,
            input.filterOption?.customFilterOptionList,
            input.filterOption?.optionDetailList,
            input.filterOption?.topicList,
            listOf("PHOTO", "VIDEO"),
            input.filterOption?.groupProductIdList
        )
        val uxReviewSearchList = uxReviewSearchListUseCase.searchUxReviewList(
            ReviewSearchListParameter(
                productId = input.productId,
                limitCount = input.limitCount,
                filterOption = filterOptionByPhotoTypes,
                similarBodyFilterChecked = input.similarBodyFilterChecked,
                hasMyBodyReviews = input.hasMyBodyReviews,
                endCursor = input.endCursor,
            )
        )
        /**
         * filterIsInstance drops every entry that is not a UxReviewListItem. totalCount is copied
         * as is, so it can be larger than the list: 10 items with 2 of another kind give 8
         * reviews. hasNext and endCursor pass straight through.
         */
        return Result(
            reviewList = UxReviewList(
                uxReviewSearchList.totalCount,
                uxReviewSearchList.itemList
                    .filterIsInstance<UxReviewListItem>()
                    .map { item -> item.review }
            ),
            hasNext = uxReviewSearchList.hasNext,
            endCursor = uxReviewSearchList.endCursor
        )
    }
}
