/*
 * Holds the state of the review abuse-report screen: the reason list, the chosen reason index and
 * detail text, the agreement flag and the submit action. The chosen index maps to a category, and
 * two mediator sources recompute submitEnabled from that category and the detail text through
 * canSubmit. submitReport triggers actionState, which reads the current category and detail and
 * calls the external or regular repository report method depending on isExternal. userReportState
 * is true only when the report type is USER.
 */
package com.dordedor.zigzag.presentation.ui.review.list.report_abuse

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.dordedor.zigzag.domain.model.ProductReviewAbuseReportReasonCategory
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.lifecycle.StateLiveData
import app.state.AsyncState

@StabilityInferred(parameters = 0)
class ReviewReportAbuseViewModel(
    private val reviewId: String,
    private val isExternal: Boolean,
    val reportType: ReviewReportAbuseActivity.ReportType,
    private val reviewRepository: ReviewRepository,
) : ViewModel() {
    /**
     * Offers every entry of the reason enum in declaration order, and nothing here changes it
     * after construction.
     */
    val reasonCategories: LiveData<Array<ProductReviewAbuseReportReasonCategory>> =
        MutableLiveData<Array<ProductReviewAbuseReportReasonCategory>>(ProductReviewAbuseReportReasonCategory.entries.toTypedArray())
    /**
     * Public and mutable so callers can set it, and each value is mapped to a category through
     * ProductReviewAbuseReportReasonCategory.from.
     */
    val selectedReasonIndex: MutableLiveData<Int> = MutableLiveData()
    val detailText: MutableLiveData<String> = MutableLiveData()

    // Sends the report to the external or the regular review endpoint.
    private val actionState: StateLiveData<Unit> = StateLiveData {
        // A missing category raises IllegalArgumentException before any repository call, while a
        // null detail is passed on as is.
        val category = selectedReasonCategory.value
            ?: throw IllegalArgumentException("Invalid reason category")
        val detail = detailText.value
        if (isExternal) {
            reviewRepository.reportExternalProductReviewAbuse(reviewId, category, detail)
        } else {
            reviewRepository.reportProductReviewAbuse(reviewId, category, detail)
        }
    }
    val actionStateResult: LiveData<AsyncState<Unit>> = actionState
    private val agreed: MutableLiveData<Boolean> = MutableLiveData(false)
    val agreedState: LiveData<Boolean> = agreed
    private val completeMediator: MediatorLiveData<Boolean> = MediatorLiveData()
    val complete: LiveData<Boolean> = completeMediator

    private val submitEnabledMediator = MediatorLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = submitEnabledMediator
    /**
     * A null index set here throws on the non-null assertion.
     */
    // No reason is chosen while the group has no checked button (-1).
    val selectedReasonCategory: LiveData<ProductReviewAbuseReportReasonCategory?> = selectedReasonIndex.map { reasonIndex ->
            ReviewReportAbuseViewModel.categoryFromIndex(
                reasonIndex!!
            )
        }

    private val userReportMutable = MutableLiveData(false)
    val userReportState: LiveData<Boolean> = userReportMutable


    /**
     * Runs after every property initializer above, so selectedReasonCategory and the mediators
     * already exist when they are registered as sources; placed earlier, this block would register
     * null sources.
     */
    init {
        // The report is sent when submitted, not when first observed.
        actionState.setFetchStarted(true)
        completeMediator.addSource(actionStateResult, LiveDataFunctionObserver<AsyncState<Unit>> { state: AsyncState<Unit> -> ReviewReportAbuseViewModel.updateComplete(completeMediator, state) })
        // Both the category source and the detail source recompute through canSubmit, so
        // submitEnabled reflects the latest pair whichever one changed; the mediator only observes
        // its sources while submitEnabled itself has an active observer.
        submitEnabledMediator.addSource(selectedReasonCategory, LiveDataFunctionObserver<ProductReviewAbuseReportReasonCategory> {
                category: ProductReviewAbuseReportReasonCategory? ->
            ReviewReportAbuseViewModel.updateSubmitOnCategoryChange(submitEnabledMediator, this, category)

        })
        submitEnabledMediator.addSource(detailText, LiveDataFunctionObserver<String> { detail: String? ->
            ReviewReportAbuseViewModel.updateSubmitOnDetailChange(submitEnabledMediator, this, detail)

        })
        if (reportType == ReviewReportAbuseActivity.ReportType.USER) {
            userReportMutable.value = true
        }
    }

    /**
     * A mapped category is required, and ETC also needs non-blank detail: ETC with detail "  "
     * gives false, ETC with "spam" gives true, and any other category gives true even with null
     * detail.
     */
    private fun canSubmit(): Boolean {
        val category = selectedReasonCategory.value ?: return false
        if (category == ProductReviewAbuseReportReasonCategory.ETC) {
            if (detailText.value.isNullOrBlank()) return false
        }
        return true
    }

    fun setAgreed(isAgree: Boolean) {
        agreed.value = isAgree
    }

    fun submitReport() {
        actionState.load()
    }

    companion object {
        /**
         * Sets the flag to true only for the Loading state, and to false for every other state.
         */
        private fun updateComplete(mediator: MediatorLiveData<Boolean>, state: AsyncState<Unit>) {
            mediator.value = state == AsyncState.Loading
        }

        private fun updateSubmitOnCategoryChange(mediator: MediatorLiveData<Boolean>, viewModel: ReviewReportAbuseViewModel, category: ProductReviewAbuseReportReasonCategory?) {
            mediator.value = viewModel.canSubmit()
        }

        private fun updateSubmitOnDetailChange(mediator: MediatorLiveData<Boolean>, viewModel: ReviewReportAbuseViewModel, detail: String?) {
            mediator.value = viewModel.canSubmit()
        }

        private fun categoryFromIndex(index: Int): ProductReviewAbuseReportReasonCategory? {
            return ProductReviewAbuseReportReasonCategory.from(index)
        }
    }
}
