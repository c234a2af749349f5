/*
 * A data-class event pairing a review id and liked flag with a like value.
 */
package events

import com.dordedor.zigzag.domain.model.UxReviewLike

data class ReviewLikeEvent(
    val reviewId: String,
    val isLiked: Boolean,
    val reviewLikes: UxReviewLike,
)
