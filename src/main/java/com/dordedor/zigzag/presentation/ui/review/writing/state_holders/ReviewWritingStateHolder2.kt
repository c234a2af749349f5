/*
 * Keeps the completion screen's state in flows. The created review and a map of quick-review
 * ratings keyed by order item number are combined by the injected mapper into the row list, which
 * is rebuilt whenever either input changes. The line banner comes straight from the created
 * review's result info. The loading and submit-enabled flows start at false and true and are never
 * changed in this class.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.state_holders

import com.dordedor.zigzag.domain.model.CreatedProductReview
import com.dordedor.zigzag.domain.model.UxReviewLineBanner
import com.dordedor.zigzag.presentation.ui.review.writing.complete.ReviewWritingCompleteItem
import com.dordedor.zigzag.presentation.ui.review.writing.complete.ReviewWritingCompleteUIModelMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The completion screen's state: the created review's rows, rebuilt with the ratings of the quick
 * reviews written on that screen.
 */
class ReviewWritingStateHolder2 : ReviewWritingStateHolder, KoinComponent {
    private val mapper: ReviewWritingCompleteUIModelMapper by inject()
    private val createdReview = MutableStateFlow<CreatedProductReview?>(null)
    /**
     * A plain map rather than a flow, so changes reach observers only through updateItems; a
     * second rating for the same order item number replaces the first.
     */
    private val quickReviewRatings = mutableMapOf<String, Float>()
    private val lineBanner = MutableStateFlow<UxReviewLineBanner?>(null)
    private val layoutItems = MutableStateFlow<List<ReviewWritingCompleteItem>>(emptyList())
    private val loading = MutableStateFlow(false)
    private val submitEnabled = MutableStateFlow(true)

    override fun getLineBanner(): StateFlow<UxReviewLineBanner?> = lineBanner

    override fun getLayoutItems(): StateFlow<List<ReviewWritingCompleteItem>> = layoutItems

    override fun isLoading(): StateFlow<Boolean> = loading

    override fun isSubmitEnabled(): StateFlow<Boolean> = submitEnabled

    override fun onReviewCreated(createdProductReview: CreatedProductReview) {
        createdReview.value = createdProductReview
        // A review without result info clears any earlier banner to null.
        lineBanner.value = createdProductReview.resultInfo?.lineBanner
        updateItems()
    }

    override fun onQuickReviewCreated(orderItemNumber: String, rating: Float) {
        quickReviewRatings[orderItemNumber] = rating
        updateItems()
    }

    private fun updateItems() {
        // toMap hands the mapper a snapshot, so later ratings don't alter a list already built;
        // createdReview can still be null when a quick review arrives first, and that null is
        // passed on as is.
        layoutItems.value = mapper.createItems(createdReview.value, quickReviewRatings.toMap())
    }
}
