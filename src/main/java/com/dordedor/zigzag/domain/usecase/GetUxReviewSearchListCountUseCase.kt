/*
 * Counts reviews that match the given filters for one product by forwarding the arguments to
 * ReviewRepository. It adds a fixed value in the second position, and the last three filters are
 * optional.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.UxReviewOptionDetail
import com.dordedor.zigzag.domain.model.UxReviewOptionInput
import com.dordedor.zigzag.domain.repository.ReviewRepository

class GetUxReviewSearchListCountUseCase(
    private val repository: ReviewRepository
): BaseUseCase() {

    suspend fun getUxReviewSearchListCount(
        productKey: String,
        similarBodyFilter: Boolean,
        uxReviewOptionInput: List<UxReviewOptionInput>,
        optionDetails: List<UxReviewOptionDetail>,
        topicList: List<String>?,
        myBodyReviews: Boolean? = null,
        customFilterOptionList: List<String>? = null,
        groupProductIdList: List<String>? = null
    ): Int {
        // The second argument is always false, whatever the caller passes. The optional filters
        // default to null when they are left out.
        return repository.getUxReviewSearchListCount(
            productKey,
            false,
            similarBodyFilter,
            uxReviewOptionInput,
            optionDetails,
            topicList,
            myBodyReviews,
            customFilterOptionList,
            groupProductIdList
        )
    }
}
