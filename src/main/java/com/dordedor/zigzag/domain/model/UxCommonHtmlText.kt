/*
 * Wraps one nullable string, normal, as a Parcelable, and the parcel holds just that string.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UxCommonHtmlText(
    val normal: String?
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A null value is written as null and read back as null, so no flag precedes it.
    dest.writeString(normal)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UxCommonHtmlText> = object : Parcelable.Creator<UxCommonHtmlText> {
      override fun createFromParcel(parcel: Parcel): UxCommonHtmlText {
        // Reading one string mirrors the single write, so nothing else from the parcel is
        // consumed.
        return UxCommonHtmlText(
            normal = parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<UxCommonHtmlText?> {
        return Array(size = size) { null }
      }
    }
  }
}
