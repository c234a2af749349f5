/*
 * Holds a display string with an optional color and an optional HTML variant, and writes them to
 * an Android Parcel by hand. writeToParcel emits the text, then a 1/0 presence flag before each
 * optional part. Creator reads the same fields in the same order, so the two methods must change
 * together.
 */
package com.dordedor.zigzag.shared_model.ux

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class UxCommonText(
    val text: String,
    val color: UxCommonTextColor? = null,
    val html: UxCommonHtmlText? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // A 1 flag is followed by the color's own fields. A 0 flag alone stands for null, which
        // createFromParcel turns back into null.
        if (color != null) {
            dest.writeInt(1)
            color.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (html != null) {
            dest.writeInt(1)
            html.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<UxCommonText> {
        override fun createFromParcel(parcel: Parcel): UxCommonText {
            return UxCommonText(
                text = parcel.readString()!!,
                color = if (parcel.readInt() == 0) null else UxCommonTextColor.CREATOR.createFromParcel(parcel),
                html = if (parcel.readInt() == 0) null else parcelableCreator<UxCommonHtmlText>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<UxCommonText?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxCommonText> = Creator()
    }
}
