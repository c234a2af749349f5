/*
 * Fetches one page of top-level replies for the review, starting from the load-previous item's end
 * cursor. The view model merges that page into a new item list. Unlike the child-reply fetch, no
 * parent reply id is sent. A failure is not rethrown; it becomes an error message resource.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import com.dordedor.zigzag.extension.getErrorMessageRes
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyLoadPreviousUIModel
import kotlinx.coroutines.flow.update

internal class FetchReplyListCoroutine(
    private val viewModel: ReviewDetailViewModel,
    private val replyItem: ReplyLoadPreviousUIModel
) {
    suspend fun invoke() {
        runCatching {
            val replyEntityList = viewModel.userReplyListUseCase(
                reviewId = viewModel.reviewId,
                cursor = replyItem.endCursor
            )
            // This runs only if the use case returned, so a failed fetch leaves the existing list
            // untouched.
            viewModel.mutableItemListOf.value = viewModel.updateReplyItems(
                replyItem = replyItem,
                replyEntityList = replyEntityList
            )
        }.onFailure { error ->
            viewModel.mutableErrorMessageOf.value = error.getErrorMessageRes()
        }
        // The loading indicator is cleared whether or not the fetch succeeded
        replyItem.isLoading.update { false }
    }
}
