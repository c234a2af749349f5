/*
 * Reports a failed recommendation load to the user and to the TTI tracker. An empty-data exception
 * shows a toast, and any other error shows the recommendation error state.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.throwableToTtiType
import com.pelribex.logger.tti.TtiLogType

internal suspend fun SavedProductFragment.handleError(throwable: Throwable) {
    if(throwable is NoDataException) {
        SingleToast.showToastResId(resId = R.string.saved_product_recommend_toast_empty_error_message)
    } else {
        showRecommendErrorOf()
    }

    // In both cases the TTI failure is recorded, then the tracker completes.
    ttiTrackerOf.also {
        // The result is set before complete() so that the completed measurement carries the mapped
        // failure type.
        it.setResult(TtiLogType.TtiResult.FailureResult(throwable.throwableToTtiType()))
        it.complete()
    }
}
