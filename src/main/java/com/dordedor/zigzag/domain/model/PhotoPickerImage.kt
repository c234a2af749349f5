/*
 * Describes one picked image (its id, Uri, MIME type and screenshot flag) and carries it through
 * Parcel; writeToParcel and CREATOR must agree on the order long, Uri, string, int.
 */
package com.dordedor.zigzag.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class PhotoPickerImage(
    override val id: Long,
    override val uri: Uri,
    val mimeType: String,
    val isScreenShot: Boolean
) : Parcelable, MediaResource {

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeLong(this.id)
        parcel.writeParcelable(this.uri, flag)
        parcel.writeString(this.mimeType)
        // The flag goes out as 1 or 0, and createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (this.isScreenShot) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoPickerImage> = object : Parcelable.Creator<PhotoPickerImage> {
            override fun createFromParcel(parcel: Parcel): PhotoPickerImage {
                return PhotoPickerImage(
                    parcel.readLong(),
                    parcel.readParcelable(PhotoPickerImage::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PhotoPickerImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
