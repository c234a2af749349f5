/*
 * Records the profile image the user picked, either an uploaded image or a default one, and
 * parcels both optional fields by hand. Each field is written as a 0/1 presence flag followed by
 * its data when present. createFromParcel reads them back in the same order, upload first, then
 * default.
 */
package com.dordedor.zigzag.presentation.ui.review.profile.edit.image

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.domain.model.ProductReviewProfileImage
import com.dordedor.zigzag.domain.model.UploadImage
import kotlinx.parcelize.parcelableCreator

data class SelectedProfileImage(
    val uploadImage: UploadImage? = null,
    val defaultImage: ProductReviewProfileImage? = null
) : Parcelable {
    /**
     * An uploaded image's URL takes priority; the default image's URL is used only when
     * uploadImage or its imageUrl is null.
     */
    fun getImageUrl(): String? {
        return uploadImage?.imageUrl ?: defaultImage?.imageUrl
    }

    /**
     * True if either field is set, including when both are set.
     */
    fun hasSelected(): Boolean {
        return uploadImage != null || defaultImage != null
    }

    companion object CREATOR : Parcelable.Creator<SelectedProfileImage> {
        override fun createFromParcel(parcel: Parcel): SelectedProfileImage {
            return SelectedProfileImage(
                uploadImage = if (parcel.readInt() == 0) null else UploadImage.CREATOR.createFromParcel(parcel),
                defaultImage = if (parcel.readInt() == 0) null else parcelableCreator<ProductReviewProfileImage>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SelectedProfileImage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        uploadImage.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        defaultImage.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
