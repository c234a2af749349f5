/*
 * Pairs a text with an optional background color and corner radius, and flattens them into a
 * Parcel. A Parcel cannot hold a null float, so the radius is preceded by a 0 or 1 presence flag
 * that createFromParcel checks before it reads the float.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@ClassRetainedMarker
data class UxBackgroundCommonText(
    val backgroundColor: UxCommonColor?,
    val backgroundRadius: Float?,
    val text: UxCommonText,
) : Parcelable {
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UxBackgroundCommonText> {
        override fun createFromParcel(parcel: Parcel): UxBackgroundCommonText = UxBackgroundCommonText(
            backgroundColor = parcel.readParcelable(UxBackgroundCommonText::class.java.classLoader),
            backgroundRadius = if (parcel.readInt() == 0) null else parcel.readFloat(),
            text = parcel.readParcelable(UxBackgroundCommonText::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<UxBackgroundCommonText?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxBackgroundCommonText> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(backgroundColor, flags)
        // For a radius of 8f the stream gets 1 and then 8.0, while for null it gets only 0. The
        // reader then skips the float, so text is still read from the right offset.
        if (backgroundRadius == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(backgroundRadius)
        }
        dest.writeParcelable(text, flags)
    }
}
