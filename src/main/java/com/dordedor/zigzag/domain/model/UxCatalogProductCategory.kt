/*
 * Carries a category's id, value and depth across Android parcels with hand-written Parcelable
 * code, so writeToParcel and CREATOR must keep the same field order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UxCatalogProductCategory(
    val id: String,
    val value: String,
    val depth: Int
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(value)
    dest.writeInt(depth)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UxCatalogProductCategory> = object : Parcelable.Creator<UxCatalogProductCategory> {
      override fun createFromParcel(parcel: Parcel): UxCatalogProductCategory {
        // Reads fields in the order written: id, value, depth. A null string in the parcel makes
        // the non-null assertion throw.
        return UxCatalogProductCategory(id = parcel.readString()!!, value = parcel.readString()!!, depth = parcel.readInt())
      }

      override fun newArray(size: Int): Array<UxCatalogProductCategory?> {
        return Array(size = size) { null }
      }
    }
  }
}
