/*
 * Describes one image to upload, drawn from a picker result, local file, object key or URL, with
 * Parcelable written by hand. writeToParcel and createFromParcel must keep the same field order.
 */
package com.dordedor.zigzag.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.File
import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class UploadImage(
    val photoPickerResult: PhotoPickerResult? = null,
    val file: File? = null,
    val objectKey: String? = null,
    val imageUrl: String? = null,
) : Parcelable {
    /**
     * Null without a picker result; the file field is never consulted here.
     */
    val uri: Uri? get() = photoPickerResult?.uri

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(photoPickerResult, flags)
        dest.writeSerializable(file)
        dest.writeString(objectKey)
        dest.writeString(imageUrl)
    }

    class Creator : Parcelable.Creator<UploadImage> {
        override fun createFromParcel(parcel: Parcel): UploadImage {
            // Reads fields in the exact order writeToParcel wrote them; reordering either side
            // would assign values to the wrong fields.
            return UploadImage(
                parcel.readParcelable<PhotoPickerResult>(UploadImage::class.java.classLoader),
                parcel.readSerializable() as File?,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UploadImage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadImage> = Creator()
    }
}
