/*
 * Wraps one string as a Parcelable value that is written and read back as a single parcel string,
 * so it can be embedded in other parcelled banner objects.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewBannerHtml(val normal: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(normal)
    }

    companion object CREATOR : Parcelable.Creator<ReviewBannerHtml> {
        override fun createFromParcel(parcel: Parcel): ReviewBannerHtml {
            // readString()!! throws if the stored string was null.
            return ReviewBannerHtml(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReviewBannerHtml?> {
            return arrayOfNulls(size)
        }
    }
}
