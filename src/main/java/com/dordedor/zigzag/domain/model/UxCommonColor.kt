/*
 * Holds normal and dark colour strings, both nullable, and parcels them as two strings in that
 * order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UxCommonColor(
    val normal: String?,
    val dark: String? = null
    ) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // writeString accepts null, so no presence flag is needed, and the reader gets null back for
    // either field.
    dest.writeString(normal)
    dest.writeString(dark)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UxCommonColor> = object : Parcelable.Creator<UxCommonColor> {
      override fun createFromParcel(parcel: Parcel): UxCommonColor {
        return UxCommonColor(
            normal = parcel.readString(),
            dark = parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<UxCommonColor?> {
        return Array(size = size) { null }
      }
    }
  }
}
