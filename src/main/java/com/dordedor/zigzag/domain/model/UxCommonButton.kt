/*
 * Flattens a button's optional text, image, ubl and background colour, plus its landing URL, into
 * a Parcel and rebuilds it. Each nullable part is preceded by an int flag, 0 for absent and 1 for
 * present. The CREATOR reads flags and fields in exactly the order writeToParcel writes them.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.dordedor.zigzag.log.model.UxUbl

data class UxCommonButton(
    val text: UxCommonText?,
    val image: UxCommonImage?,
    val landingUrl: String,
    val ubl: UxUbl?,
    val backgroundColor: UxCommonColor?
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The 0/1 marker tells the reader whether a nested object follows. For example, a button with
    // no image writes only 0 for that slot.
    if (text == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      text.writeToParcel(dest, flags)
    }
    if (image == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      image.writeToParcel(dest, flags)
    }
    // landingUrl is non-null, so it has no flag and the reader asserts it with !!.
    dest.writeString(landingUrl)
    if (ubl == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      ubl.writeToParcel(dest, flags)
    }
    if (backgroundColor == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      backgroundColor.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UxCommonButton> = object : Parcelable.Creator<UxCommonButton> {
      override fun createFromParcel(parcel: Parcel): UxCommonButton {
        // Named arguments are evaluated in the order they appear, and each readInt consumes the
        // flag written before its own field. Reordering these arguments would misread every later
        // field.
        return UxCommonButton(
            text = if (parcel.readInt() == 0) null else UxCommonText.CREATOR.createFromParcel(parcel),
            image = if (parcel.readInt() == 0) null else UxCommonImage.CREATOR.createFromParcel(parcel),
            landingUrl = parcel.readString()!!,
            ubl = if (parcel.readInt() == 0) null else parcelableCreator<UxUbl>().createFromParcel(parcel),
            backgroundColor = if (parcel.readInt() == 0) null else UxCommonColor.CREATOR.createFromParcel(parcel)
        )
      }

      override fun newArray(size: Int): Array<UxCommonButton?> {
        return Array(size = size) { null }
      }
    }
  }
}
