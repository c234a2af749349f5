/*
 * Holds a pair of optional color strings, a normal one and a dark one. It writes them to a Parcel
 * as two strings that Creator reads back in the same order.
 */
package com.dordedor.zigzag.shared_model.ux

import android.os.Parcel
import android.os.Parcelable

import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class UxCommonTextColor(
    val normal: String?,
    val dark: String? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No presence flags are needed here, because writeString and readString carry null
        // themselves.
        dest.writeString(normal)
        dest.writeString(dark)
    }

    class Creator : Parcelable.Creator<UxCommonTextColor> {
        override fun createFromParcel(parcel: Parcel): UxCommonTextColor {
            return UxCommonTextColor(
                normal = parcel.readString(),
                dark = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UxCommonTextColor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxCommonTextColor> = Creator()
    }
}
