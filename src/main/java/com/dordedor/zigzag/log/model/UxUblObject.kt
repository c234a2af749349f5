/*
 * Holds five nullable fields and carries them through an Android Parcel. writeToParcel writes them
 * in a fixed order and Creator.createFromParcel reads them back in that same order, so the two
 * must change together. The nullable index travels as an Int flag, followed by its value only when
 * the flag is 1.
 */
package com.dordedor.zigzag.log.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.ParcelableModel

@Keep
@ParcelableModel
data class UxUblObject(
    val section: String?,
    val type: String?,
    val id: String?,
    val idx: Int?,
    val url: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(section)
            writeString(type)
            writeString(id)
            // Presence flag precedes the nullable index
            if (idx == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(idx)
            }
            writeString(url)
        }
    }

    class Creator : Parcelable.Creator<UxUblObject> {
        override fun createFromParcel(parcel: Parcel): UxUblObject {
            // Reads the flag first; a 0 yields a null index, and no value Int is read after it.
            return UxUblObject(
                section = parcel.readString(),
                type = parcel.readString(),
                id = parcel.readString(),
                idx = (if (parcel.readInt() == 0) { null } else { parcel.readInt() }),
                url = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UxUblObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UxUblObject> = Creator()
    }
}
