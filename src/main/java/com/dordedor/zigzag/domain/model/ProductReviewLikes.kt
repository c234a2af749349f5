/*
 * Carries a review-like type and its count between Android components by writing both fields into
 * a Parcel and rebuilding the object through the static CREATOR.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker

@StabilityInferred(parameters = 1)
@ClassRetainedMarker
data class ProductReviewLikes(
    val type: String,
    val count: Int,
) : Parcelable {

    companion object {
        const val MAX_COUNT = 999

        @JvmField
        val CREATOR: Parcelable.Creator<ProductReviewLikes> = Creator()
    }

    class Creator : Parcelable.Creator<ProductReviewLikes> {
        /**
         * Reads the fields in the same order writeToParcel writes them: string first, then int. A
         * null string throws through the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): ProductReviewLikes = ProductReviewLikes(
            type = parcel.readString()!!,
            count = parcel.readInt()
        )

        override fun newArray(size: Int): Array<ProductReviewLikes?> = arrayOfNulls(size)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeInt(count)
    }
}
