/*
 * Lists the kinds of media the picker can request, as a sealed Parcelable type whose only case is
 * Image.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import android.os.Parcel
import android.os.Parcelable

sealed class PhotoPickerMediaType : Parcelable {
    object Image : PhotoPickerMediaType() {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = ImageCreator()

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Image carries no data, so it writes a single marker int that createFromParcel reads and
         * discards to keep the parcel position aligned.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class ImageCreator : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                parcel.readInt()
                return Image
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
