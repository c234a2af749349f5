/*
 * Holds a title, an image list and a description for a bottom sheet, and moves them through an
 * Android Parcel by hand. The writer and the reader must keep the same order: title, image count,
 * each image, then description.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@ClassRetainedMarker
@StabilityInferred(parameters = 0)
data class UxReviewWriteRecommendedPhotoVideoBottomSheet(
    val title: UxCommonText,
    val imageUrlList: List<UxReviewWriteAttributeImage>,
    val description: UxCommonText,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UxReviewWriteRecommendedPhotoVideoBottomSheet> {
        override fun createFromParcel(parcel: Parcel): UxReviewWriteRecommendedPhotoVideoBottomSheet =
            UxReviewWriteRecommendedPhotoVideoBottomSheet(
                title = parcel.readParcelable(UxReviewWriteRecommendedPhotoVideoBottomSheet::class.java.classLoader)!!,
                imageUrlList = buildList {
                    // The count written first decides how many images follow. Zero gives an empty
                    // list, and 3 reads three images in order.
                    repeat(parcel.readInt()) {
                        add(UxReviewWriteAttributeImage.CREATOR.createFromParcel(parcel))
                    }
                },
                description = parcel.readParcelable(UxReviewWriteRecommendedPhotoVideoBottomSheet::class.java.classLoader)!!,
            )

        override fun newArray(size: Int): Array<UxReviewWriteRecommendedPhotoVideoBottomSheet?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title, flags)
        parcel.writeInt(imageUrlList.size)
        // Images are written inline with no class header, so the reader has to call the image
        // CREATOR directly instead of readParcelable.
        imageUrlList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeParcelable(description, flags)
    }
}
