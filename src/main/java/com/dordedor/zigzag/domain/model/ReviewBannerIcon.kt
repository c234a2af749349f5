/*
 * Holds an icon's image URL with its width and height, and parcels them in a fixed order: the
 * URL's string first, then width, then height.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewBannerIcon(
    val imageUrl: ReviewBannerImageUrl,
    val width: Int,
    val height: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        imageUrl.writeToParcel(parcel, flags)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    companion object CREATOR : Parcelable.Creator<ReviewBannerIcon> {
        override fun createFromParcel(parcel: Parcel): ReviewBannerIcon {
            // Kotlin evaluates arguments left to right, so the URL is read before the two ints,
            // matching the order writeToParcel used.
            return ReviewBannerIcon(ReviewBannerImageUrl.createFromParcel(parcel), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ReviewBannerIcon?> {
            return arrayOfNulls(size)
        }
    }
}
