/*
 * Describes a badge border as a colour and a width. It flattens them into a Parcel by handing the
 * colour to its own writeToParcel, then writing the float.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UxBadgeBorder(val borderColor: UxCommonColor, val width: Float) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        borderColor.writeToParcel(out, flags)
        out.writeFloat(width)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxBadgeBorder> =
            object : Parcelable.Creator<UxBadgeBorder> {
                // Reading follows the write order: the colour's CREATOR consumes its fields first,
                // then the width float is read.
                override fun createFromParcel(source: Parcel): UxBadgeBorder =
                    UxBadgeBorder(
                        UxCommonColor.CREATOR.createFromParcel(source),
                        source.readFloat()
                    )

                override fun newArray(size: Int): Array<UxBadgeBorder?> = arrayOfNulls(size)
            }
    }
}
