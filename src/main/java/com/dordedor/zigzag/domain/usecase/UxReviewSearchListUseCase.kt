/*
 * Runs a review search by unpacking a ReviewSearchListParameter into the repository's positional
 * arguments and returning its UxReviewSearchList unchanged.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.ReviewSearchListParameter
import com.dordedor.zigzag.domain.model.UxReviewSearchList
import com.dordedor.zigzag.domain.repository.ReviewRepository

class UxReviewSearchListUseCase(
    private val repository: ReviewRepository
): BaseUseCase() {

    /**
     * The fields are passed in a fixed order that must match getUxReviewSearchList's parameter
     * order.
     */
    suspend fun searchUxReviewList(parameter: ReviewSearchListParameter): UxReviewSearchList {
        return repository.getUxReviewSearchList(
            parameter.productId,
            parameter.limitCount,
            parameter.filterOption,
            parameter.similarBodyFilterChecked,
            parameter.hasMyBodyReviews,
            parameter.endCursor
        )
    }
}
