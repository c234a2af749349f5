package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.ReviewListParameter
import com.dordedor.zigzag.domain.model.UxReviewList

/**
 * Fetches a product's review list page by page.
 */
interface ReviewListFetcher {

    suspend fun fetchUxReviewList(parameter: ReviewListParameter): UxReviewList

    /**
     * For a page whose items are all abuse-reported: fetches from parameter.skipCount on and
     * appends each page to the list, until a page is empty or has an item that is not reported.
     */
    suspend fun predictReviewList(list: UxReviewList, parameter: ReviewListParameter): UxReviewList {
        var items = list.itemList
        var skipCount = parameter.skipCount
        while (true) {
            val next = fetchUxReviewList(parameter.copy(skipCount = skipCount))
            items = items + next.itemList
            if (next.itemList.isEmpty() || !next.isAllAbuseReportedItem()) {
                return UxReviewList(next.totalCount, items)
            }
            skipCount += next.itemList.size
        }
    }
}
