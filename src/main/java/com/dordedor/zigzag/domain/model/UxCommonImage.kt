/*
 * Parcels an image made of a required url and an optional webpUrl, both UxCommonImageUrl. The
 * required url is written first with no flag. webpUrl follows after a 0/1 presence int.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UxCommonImage (
    val url: UxCommonImageUrl,
    val webpUrl: UxCommonImageUrl?
) : Parcelable {
  override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // url is non-null, so it is written directly with no marker.
      url.writeToParcel(dest, flags)
      if (webpUrl == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        webpUrl.writeToParcel(dest, flags)
      }
    }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UxCommonImage> = object : Parcelable.Creator<UxCommonImage> {
      override fun createFromParcel(parcel: Parcel): UxCommonImage {
        // url must be read before the flag to match the write order. Reading the flag first would
        // consume part of url's data.
        val url = UxCommonImageUrl.CREATOR.createFromParcel(parcel)
        val webpUrl = if (parcel.readInt() == 0) null else UxCommonImageUrl.CREATOR.createFromParcel(parcel)
        return UxCommonImage(url = url, webpUrl = webpUrl)
      }

      override fun newArray(size: Int): Array<UxCommonImage?> {
        return Array(size = size) { null }
      }
    }
  }
}
