/*
 * Identifies a story shop by its id and whether it belongs to the viewer, and parcels those two
 * values by hand, writing the string first and then the flag.
 */
package com.dordedor.zigzag.presentation.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class StoryShopIdentifier(
    override val shopId: String,
    override val isMine: Boolean,
) : Parcelable, ShopOwnable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoryShopIdentifier> {
            override fun createFromParcel(source: Parcel) = StoryShopIdentifier(
                source.readString()!!,
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<StoryShopIdentifier>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shopId)
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (isMine) 1 else 0)
    }
}
