/*
 * Holds an image URL and a UxCommonText title, and writes itself to an Android Parcel by hand.
 * writeToParcel and createFromParcel must keep the same order, URL then title, because Parcel
 * values are read back by position.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@ClassRetainedMarker
data class UxReviewWriteAttributeImage(
    val imageUrl: String,
    val title: UxCommonText,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(imageUrl)
            writeParcelable(title, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxReviewWriteAttributeImage> = object : Parcelable.Creator<UxReviewWriteAttributeImage> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Each !! throws if a field reads back as null, and this class's class loader
                // resolves the UxCommonText type.
                UxReviewWriteAttributeImage(
                    imageUrl = readString()!!,
                    title = readParcelable<UxCommonText>(UxReviewWriteAttributeImage::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<UxReviewWriteAttributeImage>(size)
        }
    }
}
