/*
 * Holds the photo picker's options and carries them between Android components as a Parcelable.
 * writeToParcel writes each field in a fixed order, and the nested creator reads them back in
 * exactly that order. Adding, removing or reordering a field therefore means changing both methods
 * together. The selection mode and media type are written as nested Parcelables with their own
 * creators, while the optional logger is preceded by a presence flag. getLimitCount and the two
 * mode checks turn the sealed selection mode into answers the picker can use.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.R

data class PhotoPickerConfiguration(
    val selectionMode: PhotoPickerSelectionMode = PhotoPickerSelectionMode.Multiple(0),
    val mediaType: PhotoPickerMediaType = PhotoPickerMediaType.Image,
    val isLimitScreenshot: Boolean = false,
    val isShowPreview: Boolean = false,
    val isCloseWhenDidFinishPicking: Boolean = true,
    val maxSize: Int = DEFAULT_MAX_SIZE,
    val previewRatio: Float = 0F,
    val toolbarTitle: String? = null,
    val cameraBtnText: String? = null,
    val extraNavigationLogger: ExtraNavigationLogger? = null,
    val selectedMask: Int = R.drawable.photo_picker_selected_item_bg
) : Parcelable {
    companion object {
        const val DEFAULT_MAX_SIZE = 1024

        @JvmField
        val CREATOR: Parcelable.Creator<PhotoPickerConfiguration> = PhotoPickerConfigurationCreator()
    }

    // A non-positive limit in multiple mode means "unlimited".
    fun getLimitCount(): Int {
        // Worked values: the default Multiple(0) gives Int.MAX_VALUE, Multiple(-3) also gives
        // Int.MAX_VALUE, Multiple(5) gives 5, and Single always gives 1.
        return when (selectionMode) {
            is PhotoPickerSelectionMode.Single -> 1
            is PhotoPickerSelectionMode.Multiple -> selectionMode.limitCount.takeIf { it > 0 } ?: Int.MAX_VALUE
        }
    }

    fun isMultipleMode(): Boolean {
        return selectionMode is PhotoPickerSelectionMode.Multiple
    }

    fun isSingleMode(): Boolean {
        return selectionMode is PhotoPickerSelectionMode.Single
    }

    class PhotoPickerConfigurationCreator : Parcelable.Creator<PhotoPickerConfiguration> {
        override fun createFromParcel(parcel: Parcel): PhotoPickerConfiguration {
            return PhotoPickerConfiguration(
                selectionMode = parcel.readParcelable(PhotoPickerConfiguration::class.java.classLoader)!!,
                mediaType = parcel.readParcelable(PhotoPickerConfiguration::class.java.classLoader)!!,
                isLimitScreenshot = parcel.readInt() != 0,
                isShowPreview = parcel.readInt() != 0,
                isCloseWhenDidFinishPicking = parcel.readInt() != 0,
                maxSize = parcel.readInt(),
                previewRatio = parcel.readFloat(),
                toolbarTitle = parcel.readString(),
                cameraBtnText = parcel.readString(),
                extraNavigationLogger = if (parcel.readInt() == 0) null else ExtraNavigationLogger.CREATOR.createFromParcel(parcel),
                selectedMask = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<PhotoPickerConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(selectionMode, flags)
        out.writeParcelable(mediaType, flags)
        out.writeInt(if (isLimitScreenshot) 1 else 0)
        out.writeInt(if (isShowPreview) 1 else 0)
        out.writeInt(if (isCloseWhenDidFinishPicking) 1 else 0)
        out.writeInt(maxSize)
        out.writeFloat(previewRatio)
        out.writeString(toolbarTitle)
        out.writeString(cameraBtnText)
        if (extraNavigationLogger == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extraNavigationLogger.writeToParcel(out, flags)
        }
        out.writeInt(selectedMask)
    }
}
