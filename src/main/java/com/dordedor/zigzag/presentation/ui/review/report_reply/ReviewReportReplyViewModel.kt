/*
 * Holds the form state for reporting a review reply and sends the report through ReviewRepository
 * for the reply id given at construction. A selected option id becomes a reason category, which
 * drives isOptionRequired and, together with detailText, the enabled flag. The submittable flag
 * instead follows the report request's AsyncState. The mediators get their sources in init, so
 * they only emit once they are observed.
 */
package com.dordedor.zigzag.presentation.ui.review.report_reply

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductReviewReplyAbuseReportReasonCategory
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.lifecycle.StateLiveData

@StabilityInferred(parameters = 0)
class ReviewReportReplyViewModel(
    private val reviewRepository: ReviewRepository,
    private val userReplyId: String
) : ViewModel() {
    /**
     * View id of the chosen reason option; any id not matched in toReasonCategory gives a null
     * category.
     */
    val reasonTypeId = MutableLiveData<Int>()

    val detailText = MutableLiveData<String>()

    private val reportAbuseActionState = StateLiveData<Unit> {
        // Throws before the repository call if no recognized reason is chosen; detailText may
        // still be null here.
        val reason = requireNotNull(reasonCategory.value) { "Invalid reason category" }
        reviewRepository.reportProductReviewUserReply(
            false,
            userReplyId,
            reason,
            detailText.value
        )
    }
    val reportAbuseAction: LiveData<AsyncState<Unit>> = reportAbuseActionState

    private val _submitting = MutableLiveData<Boolean>(false)
    val submitting: LiveData<Boolean> = _submitting

    /**
     * Is false only while the request is Loading; any other state, including an error, sets it to
     * true.
     */
    private val _submittable = MediatorLiveData<Boolean>()
    val submittable: LiveData<Boolean> = _submittable

    private val _enabled = MediatorLiveData<Boolean>()
    val enabled: LiveData<Boolean> = _enabled

    val reasonCategory: LiveData<ProductReviewReplyAbuseReportReasonCategory?> =
        reasonTypeId.map { toReasonCategory(it) }

    /**
     * True while the selected reason is ETC, the one reason that requires detail text.
     */
    val isOptionRequired: LiveData<Boolean> =
        reasonCategory.map { category -> category == ProductReviewReplyAbuseReportReasonCategory.ETC }

    init {
        // Sources are attached only after every LiveData above is initialized
        _submittable.addSource(reportAbuseAction) { state -> _submittable.value = state != AsyncState.Loading }
        // Both sources call computeSubmittable, which reads current values, so a change to either
        // the category or the detail refreshes enabled.
        _enabled.addSource(reasonCategory) { category -> onCategoryChanged(category) }
        _enabled.addSource(detailText) { detail -> onDetailChanged(detail) }
    }

    private fun toReasonCategory(reasonTypeId: Int?): ProductReviewReplyAbuseReportReasonCategory? {
        return when (reasonTypeId) {
            R.id.review_reply_report_type_not_related -> ProductReviewReplyAbuseReportReasonCategory.NOT_RELATED_TO_SHOP_OR_PRODUCT
            R.id.review_reply_report_type_promotional_contents -> ProductReviewReplyAbuseReportReasonCategory.PROMOTIONAL_CONTENTS
            R.id.review_reply_report_type_personal_contents -> ProductReviewReplyAbuseReportReasonCategory.PERSONAL_CONTENTS
            R.id.review_reply_report_type_insulting_or_obscene_contents -> ProductReviewReplyAbuseReportReasonCategory.INSULTING_OR_OBSCENE_CONTENTS
            R.id.review_reply_report_type_etc -> ProductReviewReplyAbuseReportReasonCategory.ETC
            else -> null
        }
    }

    /**
     * Example: no category gives false, ETC with blank or null detail gives false, and ETC with
     * any non-blank detail or any other category gives true.
     */
    private fun computeSubmittable(): Boolean {
        val category = reasonCategory.value ?: return false

        if (category == ProductReviewReplyAbuseReportReasonCategory.ETC &&
            detailText.value.isNullOrBlank()
        ) {
            return false
        }

        return true
    }

    private fun onDetailChanged(detail: String?) {
        _enabled.value = computeSubmittable()
    }

    private fun onCategoryChanged(category: ProductReviewReplyAbuseReportReasonCategory?) {
        _enabled.value = computeSubmittable()
    }

    fun cancelReport() {
        // Calls load on the report state, whose AsyncState reaches reportAbuseAction and, through
        // it, submittable.
        reportAbuseActionState.load()
    }

    /**
     * Set only by the caller; it is not derived from the request state.
     */
    fun setSubmitting(submitting: Boolean) {
        _submitting.value = submitting
    }
}
