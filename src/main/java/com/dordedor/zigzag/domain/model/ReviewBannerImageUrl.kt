/*
 * Wraps an image URL string as a Parcelable that writes only that string, so another object, such
 * as the icon, can embed it directly in its own parcel.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewBannerImageUrl(val normal: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(normal)
    }

    companion object CREATOR : Parcelable.Creator<ReviewBannerImageUrl> {
        override fun createFromParcel(parcel: Parcel): ReviewBannerImageUrl {
            // The stored string must be non-null, because readString()!! throws on null.
            return ReviewBannerImageUrl(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReviewBannerImageUrl?> {
            return arrayOfNulls(size)
        }
    }
}
