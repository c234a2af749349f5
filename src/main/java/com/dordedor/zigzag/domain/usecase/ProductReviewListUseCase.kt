/*
 * Loads one page of product reviews for a given parameter. When every returned item is
 * abuse-reported, it passes the list and the same parameter to the shared predictReviewList
 * instead of returning the list directly.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.ReviewListParameter
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.repository.ReviewRepository

/**
 * [ProductReviewListUseCase] fetches a product review list and hands it to
 * [ReviewListFetcher.predictReviewList] when every item is abuse-reported.
 */
class ProductReviewListUseCase(
    private val repository: ReviewRepository,
) : BaseUseCase(), ReviewListFetcher {

    suspend fun loadReviewList(parameter: ReviewListParameter): UxReviewList {
        val list = fetchUxReviewList(parameter)
        // Unlike the page-info use case, this one has no flag to skip the recall.
        return if (list.isAllAbuseReportedItem()) {
            predictReviewList(list, parameter)
        } else {
            list
        }
    }

    override suspend fun fetchUxReviewList(parameter: ReviewListParameter) =
        repository.getUxReviewList(
            parameter.productId,
            parameter.limitCount,
            parameter.skipCount,
            parameter.filterOption
        )
}
