/*
 * Describes whether the picker lets the user choose one item or several, as a sealed Parcelable
 * type. Each case writes only its own field and has a companion CREATOR that reads it back, so the
 * two sides must stay in step.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import android.os.Parcel
import android.os.Parcelable

sealed class PhotoPickerSelectionMode : Parcelable {
    data class Single(
        val doneText: String = ""
    ) : PhotoPickerSelectionMode() {
        companion object CREATOR : Parcelable.Creator<Single> {
            override fun createFromParcel(parcel: Parcel): Single {
                // The !! fails if the parcel holds a null string, but writeToParcel always writes
                // the non-null doneText.
                return Single(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Single?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(doneText)
        }
    }

    /**
     * A limitCount of zero or less is treated as unlimited by
     * PhotoPickerConfiguration.getLimitCount.
     */
    data class Multiple(
        val limitCount: Int
    ) : PhotoPickerSelectionMode() {
        companion object CREATOR : Parcelable.Creator<Multiple> {
            override fun createFromParcel(parcel: Parcel): Multiple {
                return Multiple(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Multiple?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(limitCount)
        }
    }
}
