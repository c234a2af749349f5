/*
 * Fetches one page of a product's best reviews from the repository. It then either passes the page
 * to filterAbusedReviews or returns it, and raises NoDataException when the first page is empty.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.ReviewListParameter
import com.dordedor.zigzag.domain.model.UxReviewList
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.domain.exception.NoDataException

@StabilityInferred(parameters = 0)
class GetBestReviewListUseCase(
    private val repository: ReviewRepository,
) : BaseUseCase(), ReviewListUseCase, AbuseReportedReviewListUseCase {

    override suspend operator fun invoke(parameter: ReviewListParameter): UxReviewList {
        val list = fetchReviewList(parameter)
        return when (list.isAllAbuseReportedItem()) {
            true -> filterAbusedReviews(list, parameter)
            else -> {
                // Only an empty first page (skipCount 0) counts as no data. An empty later page,
                // for example at skipCount 20, is returned as the end of the list.
                if (parameter.skipCount == 0 && list.itemList.isEmpty()) {
                    throw NoDataException()
                }
                list
            }
        }
    }

    override suspend fun fetchReviewList(parameter: ReviewListParameter): UxReviewList =
        repository.getBestReviewList(parameter.productId, parameter.skipCount, parameter.limitCount, null)
}
