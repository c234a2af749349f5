/*
 * A data-class event carrying a review id and a user reply count.
 */
package events

data class ReviewReplyCountChangedEvent(
    val reviewId: String,
    val userReplyCount: Int,
)
