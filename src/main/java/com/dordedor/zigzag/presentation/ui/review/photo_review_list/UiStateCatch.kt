/*
 * Emits AsyncState.Failure, wrapping the given throwable unchanged, into a collector of
 * PhotoReviewUiState states.
 */
package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import app.state.AsyncState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AsyncState<PhotoReviewUiState>>.emitFailure(throwable: Throwable) {
    emit(AsyncState.Failure(throwable))
}
