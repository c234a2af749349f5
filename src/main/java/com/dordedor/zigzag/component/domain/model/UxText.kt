/*
 * Immutable UxItem text that is Parcelable by hand; writeToParcel and CREATOR must keep the same
 * field order, so change both together.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class UxText(
    val text: String,
    val isHtmlText: Boolean,
    val style: UxTextStyle?
) : UxItem, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxText> = object : Parcelable.Creator<UxText> {
            override fun createFromParcel(parcel: Parcel): UxText {
                // Reads in write order: the text, an int where nonzero means HTML, then a presence
                // int that gates reading the style enum name.
                return UxText(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null
                    else UxTextStyle.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<UxText?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(if (isHtmlText) 1 else 0)
        // A 0/1 marker precedes the style, so a null style writes only 0 and no name.
        if (style == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(style.name)
        }
    }
}
