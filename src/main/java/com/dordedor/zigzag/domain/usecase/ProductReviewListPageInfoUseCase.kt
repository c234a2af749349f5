/*
 * Loads the first page of a product's review screen and fills in a fallback for two cases. When
 * there are no reviews at all, it attaches a prediction summary from the repository. When every
 * loaded review is abuse-reported, it recalls the list through the shared
 * ReviewListFetcher.predictReviewList, and fetchUxReviewList serves any follow-up request. The
 * login state from the account manager is passed into the page request.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.ProductReviewListPageInfo
import com.dordedor.zigzag.domain.model.ReviewFetchTarget
import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.ReviewListParameter
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.service.AccountManager

/**
 * [ProductReviewListPageInfoUseCase] fetches the product review list page info.
 */
class ProductReviewListPageInfoUseCase(
    private val repository: ReviewRepository,
    private val accountManager: AccountManager,
) : BaseUseCase(), ReviewListFetcher {

    override suspend fun fetchUxReviewList(parameter: ReviewListParameter) =
        repository.getUxReviewList(
            parameter.productId,
            parameter.limitCount,
            parameter.skipCount,
            parameter.filterOption,
        )

    suspend fun fetchPageInfo(
        productId: String,
        limitCount: Int,
        bestReviewLimitCount: Int,
        filterOption: ReviewFilterOption,
        recallIfAllAbuseReported: Boolean = true,
        fetchTarget: ReviewFetchTarget,
        similarBodyFilterChecked: Boolean = false,
        filterInfoProductId: String? = null,
        filterInfoIsTotalProduct: Boolean? = null,
    ): ProductReviewListPageInfo {
        val isLoggedIn = accountManager.isLoggedIn()
        val pageInfo = repository.getProductReviewListPageInfo(
            productId,
            limitCount,
            bestReviewLimitCount,
            filterOption,
            fetchTarget,
            similarBodyFilterChecked,
            filterInfoProductId,
            filterInfoIsTotalProduct,
            isLoggedIn
        )

        // With zero reviews the method returns early with only the prediction summary added, so
        // the abuse-report check below never runs.
        if (pageInfo.reviewSummary.reviewCount == 0) {
            val predictSummary = repository.getUxReviewPredictionSummary(productId)
            return pageInfo.copy(reviewPredictSummary = predictSummary)
        }

        // A null review list leaves nothing to recall, so the page is returned unchanged.
        val uxList = pageInfo.reviewList ?: return pageInfo
        if (uxList.isAllAbuseReportedItem() && recallIfAllAbuseReported) {
            // The recall request starts after the items already loaded: for example, 20 reported
            // items give skipCount 20, with the same limit and filter.
            val recallParameter = ReviewListParameter(
                productId = productId,
                limitCount = limitCount,
                skipCount = uxList.itemList.size,
                filterOption = filterOption
            )
            val predictedList = predictReviewList(uxList, recallParameter)
            return pageInfo.copy(reviewList = predictedList)
        }
        return pageInfo
    }
}
