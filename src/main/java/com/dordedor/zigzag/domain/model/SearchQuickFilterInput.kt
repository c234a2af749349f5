/*
 * Holds a quick filter type and its item list, and parcels them by hand. writeToParcel writes the
 * type, then the item count, then each item's fields inline. Creator reads them back in that same
 * order, calling the item creator once per counted item.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker

@ClassRetainedMarker
class SearchQuickFilterInput(
    val type: String,
    val itemList: List<SearchQuickFilterItemInput>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // The count must come before the items so that createFromParcel knows how many items to
        // read.
        dest.writeInt(itemList.size)
        itemList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<SearchQuickFilterInput> {
        override fun createFromParcel(parcel: Parcel): SearchQuickFilterInput {
            val type = parcel.readString()!!
            val itemListSize = parcel.readInt()
            // The list is pre-sized from the count; with a count of 0, repeat never runs and the
            // list stays empty.
            val readItemList = ArrayList<SearchQuickFilterItemInput>(itemListSize)
            repeat(itemListSize) {
                readItemList.add(SearchQuickFilterItemInput.CREATOR.createFromParcel(parcel))
            }
            return SearchQuickFilterInput(type, readItemList)
        }

        override fun newArray(size: Int): Array<SearchQuickFilterInput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchQuickFilterInput> = Creator()
    }
}
