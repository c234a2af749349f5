/*
 * Carries one ranking filter: a value, a ShopFilterType2 type and an optional list of selected
 * items. It is Parcelable, with writes and reads in the same order: value, type name, then the
 * list.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.presentation.model.ShopFilterType2

@StabilityInferred(parameters = 0)
@ClassRetainedMarker
data class ShopRankingFilter(
    val value: String,
    val type: ShopFilterType2,
    val selectedItemList: List<String>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopRankingFilter> =
            object : Parcelable.Creator<ShopRankingFilter> {
                override fun createFromParcel(parcel: Parcel): ShopRankingFilter {
                    // The type is rebuilt with ShopFilterType2.valueOf on its stored constant
                    // name. An unknown name throws IllegalArgumentException.
                    return ShopRankingFilter(
                        parcel.readString()!!,
                        ShopFilterType2.valueOf(parcel.readString()!!),
                        parcel.createStringArrayList()
                    )
                }

                override fun newArray(size: Int): Array<ShopRankingFilter?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(value)
            writeString(type.name)
            // A null list is written with length -1, and createStringArrayList returns null for
            // it, so null comes back as null, not as an empty list.
            writeStringList(selectedItemList)
        }
    }
}
