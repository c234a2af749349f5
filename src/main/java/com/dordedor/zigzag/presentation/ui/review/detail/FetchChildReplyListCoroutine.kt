/*
 * Fetches one page of child replies under a single parent reply, starting from the item's end
 * cursor. The view model then merges that page into a new item list. A failure is not rethrown; it
 * is turned into an error message resource for the screen.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import com.dordedor.zigzag.extension.getErrorMessageRes
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyChildLoadPreviousUIModel
import kotlinx.coroutines.flow.update

internal class FetchChildReplyListCoroutine(
    private val viewModel: ReviewDetailViewModel,
    private val replyItem: ReplyChildLoadPreviousUIModel
) {
    suspend fun invoke() {
        runCatching {
            val replyEntityList = viewModel.userReplyListUseCase(
                reviewId = viewModel.reviewId,
                parentReplyId = replyItem.parentReplyId,
                cursor = replyItem.endCursor
            )
            // The item list is replaced only on success, because an exception from the use case
            // skips this assignment and leaves the current list in place.
            viewModel.mutableItemListOf.value = viewModel.updateChildReplyItems(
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
