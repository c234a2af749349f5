/*
 * Packs one filter tab, made of its filter type, id, title and an optional dot flag, into a Parcel
 * and rebuilds it in the same field order. The filter type writes and reads its own data through
 * its Parcelable implementation.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
data class ReviewFilterTabItem(
    val type: ReviewFilterType,
    val filterId: String,
    val title: String,
    val isVisibleDot: Boolean? = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewFilterTabItem> {
            override fun newArray(size: Int): Array<ReviewFilterTabItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ReviewFilterTabItem = ReviewFilterTabItem(
                type = parcelableCreator<ReviewFilterType>().createFromParcel(parcel),
                filterId = parcel.readString()!!,
                title = parcel.readString()!!,
                isVisibleDot = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        type.writeToParcel(dest, flags)
        dest.writeString(filterId)
        dest.writeString(title)
        if (isVisibleDot == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isVisibleDot) 1 else 0)
        }
    }
}
