/*
 * Carries one shop ranking department: its id, name, page id and five display flags. It is
 * Parcelable so it can travel inside a Bundle or Intent. writeToParcel and
 * CREATOR.createFromParcel must agree on field order: two strings, five booleans as ints, then one
 * string.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker

@StabilityInferred(parameters = 1)
@ClassRetainedMarker
data class ShopRankingDepartment(
    val id: String,
    val name: String,
    val isAdVisible: Boolean,
    val isNewShopVisible: Boolean,
    val isProductVisible: Boolean,
    val isBookmarkHidden: Boolean,
    val isSelected: Boolean,
    val pageId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopRankingDepartment> = object : Parcelable.Creator<ShopRankingDepartment> {
            override fun createFromParcel(parcel: Parcel): ShopRankingDepartment {
                // Reads fields in exactly the order writeToParcel writes them, so reordering
                // either side moves values into the wrong fields. Each readString()!! holds
                // because every string property is non-null when written.
                return ShopRankingDepartment(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ShopRankingDepartment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(name)
        // Each flag is written as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if (isAdVisible) 1 else 0)
        writeInt(if (isNewShopVisible) 1 else 0)
        writeInt(if (isProductVisible) 1 else 0)
        writeInt(if (isBookmarkHidden) 1 else 0)
        writeInt(if (isSelected) 1 else 0)
        writeString(pageId)
    }
}
