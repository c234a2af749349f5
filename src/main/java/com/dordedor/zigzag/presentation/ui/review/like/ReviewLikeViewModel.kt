/*
 * Backs one review's like button in a list. It seeds the like and count flows from its parameters.
 * toggleSelected calls the repository, updates both flows from the reply and publishes the change
 * on the event hub, while updateState overwrites the flows directly.
 */
package com.dordedor.zigzag.presentation.ui.review.like

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReviewLike
import com.dordedor.zigzag.domain.model.UxToggleReviewLikeButtonInput
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem
import com.dordedor.zigzag.util.sendUbl
import com.dordedor.zigzag.util.showToast
import com.pelribex.logger.ks_log.LogNavigation
import events.EventHub
import events.ReviewLikeEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReviewLikeViewModel(
    parameters: Parameters,
    val repository: ReviewRepository,
) : StringResourceItem(R.layout.review_list_like_item), ItemDiffCallback.DiffItem {

    data class Parameters(
        val reviewId: String,
        val productId: String,
        val type: String,
        val count: Int,
        val isLiked: Boolean,
        val isRanker: Boolean?,
        val rankerThumbNail: String?,
        val reviewerId: String?,
    )

    val parameters = parameters

    private val likedState = MutableStateFlow(parameters.isLiked)
    val liked: StateFlow<Boolean> = likedState.asStateFlow()

    private val countState = MutableStateFlow(parameters.count)
    val count: StateFlow<Int> = countState.asStateFlow()

    suspend fun toggleSelected(
        navigation: LogNavigation? = null,
        toastWhenError: Boolean = true
    ): Boolean? {
        val parameters = parameters

        // The count is read once the request returns
        var count: Int

        // runCatching turns a thrown repository error into a failure, so the method returns null
        // rather than throwing.
        val response = runCatching {
            repository.toggleReviewLike(
                UxToggleReviewLikeButtonInput(productReviewId = parameters.reviewId)
            )
        }

        response.onFailure {
            if (toastWhenError) {
                val errorMessage = it.resolveErrorMessage()
                showToast(errorMessage)
            }
        }.onSuccess { result ->
            navigation?.let { navigation ->
                result.ubl?.let {
                    // The tracking payload is sent only when a navigation is passed and the reply
                    // carries a ubl.
                    it.sendUbl(navigation)
                }
            }
        }.getOrNull()?.let { result ->
            var isLiked = likedState.value
            // In every case this yields the opposite of the current local state: local false with
            // reply false gives true, and local false with reply true also gives true.
            val like = if (isLiked == result.liked) {
                !result.liked
            } else {
                result.liked
            }

            isLiked = like

            // Adjusts by one from the current count, e.g. 5 while liked becomes 4 once
            // unliked.
            count = countState.value.let { if (isLiked) it + 1 else it - 1 }

            // Both flows change only after a successful reply, so a failed toggle leaves the shown
            // state unchanged.
            likedState.value = isLiked
            countState.value = count

            // Publishes the new like state with the review's type and updated count.
            EventHub.reviewLikeSubject.onNext(
                ReviewLikeEvent(
                    reviewId = parameters.reviewId,
                    isLiked = isLiked,
                    reviewLikes = UxReviewLike(type = parameters.type, count = count)
                )
            )

            return isLiked
        }

        return null
    }

    /**
     * Sets both flows without calling the repository or publishing an event.
     */
    fun updateState(liked: Boolean, count: Int) {
        likedState.value = liked
        countState.value = count
    }

    /**
     * Two items of this class count as the same when their types match, whatever their review ids;
     * other item kinds fall back to the default check.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
        if (other is ReviewLikeViewModel) {
            parameters.type == other.parameters.type
        } else {
            super.areItemsTheSame(other)
        }

    companion object
}
