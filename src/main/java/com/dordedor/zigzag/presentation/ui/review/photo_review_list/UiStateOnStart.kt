/*
 * Emits AsyncState.Loading, which carries no data, into a collector of PhotoReviewUiState states.
 */
package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import app.state.AsyncState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AsyncState<PhotoReviewUiState>>.emitLoadingOnStart() {
    emit(AsyncState.Loading)
}
