/*
 * Parcelable image URL with an optional dark variant. getUrl picks between the two URLs, and the
 * parcel stores normal and then dark, in that order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UxCommonImageUrl(
    val normal: String,
    val dark: String?,
) : Parcelable {

    fun getUrl(useDark: Boolean = false): String {
        // Dark is returned only when it is requested and non-empty. A null or empty dark falls
        // back to normal.
        return if (useDark && dark.isNullOrEmpty().not()) {
            dark.orEmpty()
        } else {
            normal
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxCommonImageUrl> =
            object : Parcelable.Creator<UxCommonImageUrl> {

                override fun createFromParcel(parcel: Parcel): UxCommonImageUrl {
                    // Reads mirror the write order of writeToParcel. Normal is asserted non-null
                    // because it is always written from a non-null field.
                    return UxCommonImageUrl(
                        normal = parcel.readString()!!,
                        dark = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<UxCommonImageUrl?> {
                    return Array<UxCommonImageUrl?>(size) { null }
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(normal)
        out.writeString(dark)
    }
}
