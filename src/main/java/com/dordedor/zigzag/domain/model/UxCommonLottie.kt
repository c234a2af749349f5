/*
 * Parcelable pair of nullable normal and dark strings. They are written as two parcel strings and
 * read back in the same normal-then-dark order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UxCommonLottie(
    val normal: String?,
    val dark: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxCommonLottie> =
            object : Parcelable.Creator<UxCommonLottie> {

                override fun createFromParcel(parcel: Parcel): UxCommonLottie {
                    // Either field may come back null, because a string written as null reads back
                    // as null.
                    return UxCommonLottie(
                        normal = parcel.readString(),
                        dark = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<UxCommonLottie?> {
                    return Array<UxCommonLottie?>(size) { null }
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This order must stay in step with createFromParcel.
        out.writeString(normal)
        out.writeString(dark)
    }
}
