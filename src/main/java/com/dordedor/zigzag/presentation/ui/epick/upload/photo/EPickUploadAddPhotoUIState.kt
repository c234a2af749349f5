/*
 * Holds the add-photo screen's state (the picked images, which one is selected, and whether the
 * add-product guide shows) and flattens it into a Parcel and back. Each image writes itself into
 * the same parcel, and the creator rebuilds the state by reading the same values back in the order
 * they were written.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.photo

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.domain.model.EPickUploadImage
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
@StabilityInferred(parameters = 0)
data class EPickUploadAddPhotoUIState(
    val images: List<EPickUploadImage> = emptyList(),
    val selectedIndex: Int = 0,
    val shouldShowAddProductGuide: Boolean = true,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel exactly: image count, each image, selectedIndex,
     * then the guide flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so that List(size) in createFromParcel knows how many images to
        // read back, and an empty list writes 0 and reads none.
        dest.writeInt(images.size)
        images.forEach { el ->
            el.writeToParcel(dest, flags)
        }
        dest.writeInt(selectedIndex)
        // The boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (shouldShowAddProductGuide) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EPickUploadAddPhotoUIState> {
            override fun createFromParcel(parcel: Parcel): EPickUploadAddPhotoUIState {
                // Kotlin evaluates named arguments in source order, so the images are read before
                // selectedIndex and then the flag, matching the write order.
                return EPickUploadAddPhotoUIState(
                    images = List(parcel.readInt()) { _ ->
                        parcelableCreator<EPickUploadImage>().createFromParcel(parcel)
                    },
                    selectedIndex = parcel.readInt(),
                    shouldShowAddProductGuide = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<EPickUploadAddPhotoUIState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
