/*
 * Holds the reason, optional detail and message of a review status change. It writes the three
 * strings in a fixed order that Creator reads back by position.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class ProductReviewStatusChange(
    val reason: String,
    val reasonDetail: String?,
    val message: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reason)
        // reasonDetail may be null: writeString records the null and readString returns it, so
        // this is the one field read without !!.
        dest.writeString(reasonDetail)
        dest.writeString(message)
    }

    class Creator : Parcelable.Creator<ProductReviewStatusChange> {
        override fun createFromParcel(source: Parcel): ProductReviewStatusChange {
            return ProductReviewStatusChange(
                reason = source.readString()!!,
                reasonDetail = source.readString(),
                message = source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ProductReviewStatusChange?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductReviewStatusChange> = Creator()
    }
}
