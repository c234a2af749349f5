package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.ReviewListParameter
import com.dordedor.zigzag.domain.model.UxReviewList

/**
 * A review list whose pages may hold only abuse-reported reviews, which are not shown.
 */
interface AbuseReportedReviewListUseCase {

    suspend fun fetchReviewList(parameter: ReviewListParameter): UxReviewList

    /**
     * For a page whose items are all abuse-reported: fetches the pages after it and appends them,
     * until a page is empty or has an item that is not reported.
     */
    suspend fun filterAbusedReviews(list: UxReviewList, parameter: ReviewListParameter): UxReviewList {
        var items = list.itemList
        var skipCount = parameter.skipCount + list.itemList.size
        while (true) {
            val next = fetchReviewList(parameter.copy(skipCount = skipCount))
            items = items + next.itemList
            if (next.itemList.isEmpty() || !next.isAllAbuseReportedItem()) {
                return UxReviewList(next.totalCount, items)
            }
            skipCount += next.itemList.size
        }
    }
}
