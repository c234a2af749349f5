/*
 * Holds one review reply, with optional nested child replies, and writes it to an Android Parcel
 * by hand. writeToParcel writes the fields in a fixed order and Creator.createFromParcel reads
 * them back in that same order, so the two must always change together. Nullable nested objects
 * and the child list are each preceded by an int flag, where 0 means absent. Child replies are
 * written and read recursively with the same methods.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
data class UxReviewUserReply(
    val id: String,
    val reviewId: String,
    val parentReplyId: String?,
    val badge: UxBadgeComponent.UxIconTextBadge?,
    val contents: String,
    val deleteMessage: String?,
    val replyCount: Int,
    val deleteType: String?,
    val isDeleted: Boolean,
    val dateCreated: Long,
    val profile: UxReviewProfile,
    val requestedUser: UxReviewUserReplyRequestedUser?,
    val replyList: List<UxReviewUserReply>?,
) : Parcelable {
    /**
     * Derived rather than stored and never parcelled; a null requestedUser reads as not reported.
     */
    val isAbuseReported: Boolean get() = requestedUser?.isAbuseReported ?: false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(reviewId)
        dest.writeString(parentReplyId)
        dest.writeParcelable(badge, flags)
        dest.writeString(contents)
        dest.writeString(deleteMessage)
        dest.writeInt(replyCount)
        dest.writeString(deleteType)
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        dest.writeInt(if (isDeleted) 1 else 0)
        dest.writeLong(dateCreated)
        // Written inline with no presence flag, so the reader always expects a profile at this
        // point.
        profile.writeToParcel(dest, flags)
        requestedUser?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        // A list of two replies writes 1, 2, then both replies; a null list writes only 0, while
        // an empty list writes 1, 0 and reads back as empty, not null.
        replyList?.let { replyList ->
            dest.writeInt(1)
            dest.writeInt(replyList.size)
            replyList.forEach { it.writeToParcel(dest, flags) }
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UxReviewUserReply> {
        /**
         * The !! reads throw if the parcel holds null for those strings.
         */
        override fun createFromParcel(source: Parcel) = UxReviewUserReply(
            id = source.readString()!!,
            reviewId = source.readString()!!,
            parentReplyId = source.readString(),
            badge = source.readParcelable(UxReviewUserReply::class.java.classLoader),
            contents = source.readString()!!,
            deleteMessage = source.readString(),
            replyCount = source.readInt(),
            deleteType = source.readString(),
            isDeleted = source.readInt() != 0,
            dateCreated = source.readLong(),
            profile = parcelableCreator<UxReviewProfile>().createFromParcel(source),
            requestedUser = when (source.readInt()) {
                0 -> null
                else -> UxReviewUserReplyRequestedUser.CREATOR.createFromParcel(source)
            },
            replyList = when (source.readInt()) {
                0 -> null
                else -> {
                    // The count written after the flag presizes the list and sets how many nested
                    // replies are read.
                    val size = source.readInt()
                    ArrayList<UxReviewUserReply>(size).apply {
                        repeat(size) { add(UxReviewUserReply.CREATOR.createFromParcel(source)) }
                    }
                }
            },
        )

        override fun newArray(size: Int): Array<UxReviewUserReply?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxReviewUserReply> = Creator()
    }
}
