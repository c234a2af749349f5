/*
 * Holds one image attachment of a review, converts it to a ProductReviewAttachment, and writes it
 * to and rebuilds it from an Android Parcel. writeToParcel and createFromParcel must keep the same
 * five-field order, because a Parcel stores values by position, not by name.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UxReviewAttachment(
    val objectKey: String?,
    val originalUrl: String,
    val thumbnailUrl: String,
    val status: String,
    val reviewAttachmentId: String?
) : Parcelable {
    fun toProductReviewAttachment(): ProductReviewAttachment {
        return ProductReviewAttachment(
            isVideo = false,
            objectKey = objectKey,
            originalUrl = originalUrl,
            thumbnailUrl = thumbnailUrl,
            status = try {
                // valueOf only accepts an exact enum constant name, so any status string that
                // matches no Image constant falls back to NORMAL instead of throwing.
                ProductReviewAttachmentStatus.Image.valueOf(status)
            } catch (e: IllegalArgumentException) {
                ProductReviewAttachmentStatus.Image.NORMAL
            }
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(objectKey)
        out.writeString(originalUrl)
        out.writeString(thumbnailUrl)
        out.writeString(status)
        out.writeString(reviewAttachmentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxReviewAttachment> = object :
            Parcelable.Creator<UxReviewAttachment> {
            override fun createFromParcel(parcel: Parcel): UxReviewAttachment {
                val objectKey = parcel.readString()
                // These three fields are read with !!, so a parcel holding null in these positions
                // fails here. writeToParcel writes them from non-null properties.
                val originalUrl = parcel.readString()!!
                val thumbnailUrl = parcel.readString()!!
                val status = parcel.readString()!!
                val reviewAttachmentId = parcel.readString()
                return UxReviewAttachment(objectKey, originalUrl, thumbnailUrl, status, reviewAttachmentId)
            }

            override fun newArray(size: Int): Array<UxReviewAttachment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
