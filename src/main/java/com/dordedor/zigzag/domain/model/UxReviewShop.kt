/*
 * Holds a review's shop name and an optional image URL, and moves them through an Android Parcel.
 * writeToParcel writes name and then typicalImageUrl, and createFromParcel reads them in that same
 * order. A null URL comes back as null, but a null name would make the !! read throw.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker

@StabilityInferred(parameters = 1)
@ClassRetainedMarker
data class UxReviewShop(
    val name: String,
    val typicalImageUrl: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxReviewShop> = Creator()
    }

    class Creator : Parcelable.Creator<UxReviewShop> {
        override fun createFromParcel(parcel: Parcel): UxReviewShop = UxReviewShop(
            name = parcel.readString()!!,
            typicalImageUrl = parcel.readString(),
        )

        override fun newArray(size: Int): Array<UxReviewShop?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(typicalImageUrl)
    }
}
