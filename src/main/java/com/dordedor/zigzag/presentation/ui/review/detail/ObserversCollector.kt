/*
 * Starts three collectors in the receiver scope, and they run until that scope is cancelled. Two
 * keep the reply input and the view model's reply text in step, and one feeds the item list into
 * the reply adapter.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import com.dordedor.zigzag.presentation.util.textChangesFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.observeReviewDetail(activity: ReviewDetailActivity) {
    ReviewDetailActivity.getBinding(activity).inputText.textChangesFlow().onEach {
        ReviewDetailActivity.getViewModelFor(activity).setReplyText(it?.toString())
    }.launchIn(this)

    ReviewDetailActivity.getViewModelFor(activity).itemList.onEach { ops ->
        ReviewDetailActivity.getReplyListAdapterFor(activity).submitList(ops) {
            ReviewDetailActivity.getViewTrackerFor(activity).restartTracking()
            ReviewDetailActivity.getProductTrackerFor(activity).reset()
            if (ops.isNotEmpty()) {
                // This runs only after the adapter has applied the list and the trackers have
                // restarted. An empty list skips the refresh.
                ReviewDetailActivity.getViewModelFor(activity).refreshReview()
            }
        }
    }.launchIn(this)

    ReviewDetailActivity.getViewModelFor(activity).replyText.onEach {
        val binding = ReviewDetailActivity.getBinding(activity)
        // Identical text is not written back, so a value that came from typing is not reset into
        // the field.
        if (binding.inputText.text?.toString() != it) {
            binding.inputText.setText(it)
        }
    }.launchIn(this)
}
