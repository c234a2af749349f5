/*
 * Carries two per-viewer flags for a reply and parcels them as two ints, which Creator reads back
 * in the same order. UxReviewUserReply reads this type through CREATOR whenever its presence flag
 * is nonzero.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class UxReviewUserReplyRequestedUser(
    val isMine: Boolean,
    val isAbuseReported: Boolean,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // isMine must come before isAbuseReported to match createFromParcel.
        dest.writeInt(if (isMine) 1 else 0)
        dest.writeInt(if (isAbuseReported) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UxReviewUserReplyRequestedUser> {
        override fun createFromParcel(source: Parcel) = UxReviewUserReplyRequestedUser(
            isMine = source.readInt() != 0,
            isAbuseReported = source.readInt() != 0,
        )

        override fun newArray(size: Int): Array<UxReviewUserReplyRequestedUser?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxReviewUserReplyRequestedUser> = Creator()
    }
}
