package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import events.ReviewLikeEvent
import kotlinx.parcelize.Parcelize

@ClassRetainedMarker
@Parcelize
data class UxReviewRequestedUser(
    val isAbuseReported: Boolean,
    val isMine: Boolean,
    val likedList: List<String>,
) : Parcelable {
    /**
     * Adds the reaction type when a like arrives and nothing is liked yet,
     * removes it when an unlike arrives and the list is not empty.
     */
    fun updateLikedList(likeEvent: ReviewLikeEvent): UxReviewRequestedUser {
        // A like on a non-empty list is ignored, so likes never add a second entry.
        return if (likeEvent.isLiked && likedList.isEmpty()) {
            copy(likedList = likedList + likeEvent.reviewLikes.type)
        } else if (!likeEvent.isLiked && likedList.isNotEmpty()) {
            // Removes every entry equal to the event's reaction type; other types stay.
            copy(likedList = likedList.filterNot { it == likeEvent.reviewLikes.type })
        } else {
            this
        }
    }
}
