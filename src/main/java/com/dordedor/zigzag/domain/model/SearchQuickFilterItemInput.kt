/*
 * Pairs a quick filter item's type and key and parcels them as two strings, type first. Creator
 * reads them back in that order, and SearchQuickFilterInput calls it once for each item it reads.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker

@ClassRetainedMarker
class SearchQuickFilterItemInput(
    val type: String,
    val key: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(key)
    }

    class Creator : Parcelable.Creator<SearchQuickFilterItemInput> {
        override fun createFromParcel(parcel: Parcel): SearchQuickFilterItemInput {
            // The !! makes a null string read from the parcel throw NullPointerException, so both
            // fields are always non-null.
            return SearchQuickFilterItemInput(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchQuickFilterItemInput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchQuickFilterItemInput> = Creator()
    }
}
