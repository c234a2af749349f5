/*
 * Holds the requesting user's flags for a review (abuse reported, own review) and a liked list of
 * strings. It sends them through a Parcel with the booleans stored as ints and reads them back in
 * the order they were written.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class ProductReviewRequestedUser(
    val isAbuseReported: Boolean,
    val isMine: Boolean,
    val likedList: List<String>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each boolean is written as 1 or 0, and createFromParcel treats any non-zero int as true.
        dest.writeInt(if (isAbuseReported) 1 else 0)
        dest.writeInt(if (isMine) 1 else 0)
        dest.writeStringList(likedList)
    }

    class Creator : Parcelable.Creator<ProductReviewRequestedUser> {
        override fun createFromParcel(source: Parcel): ProductReviewRequestedUser {
            return ProductReviewRequestedUser(
                isAbuseReported = source.readInt() != 0,
                isMine = source.readInt() != 0,
                likedList = source.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ProductReviewRequestedUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductReviewRequestedUser> = Creator()
    }
}
