/*
 * Pairs a ranking style value with a color string and makes the pair Parcelable. Both strings are
 * written value first, then color, and read back in that same order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker

@StabilityInferred(parameters = 1)
@ClassRetainedMarker
data class ShopRankingStyle(
    val value: String,
    val color: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopRankingStyle> =
            object : Parcelable.Creator<ShopRankingStyle> {
                // The !! on each readString() holds because both properties are non-null Strings
                // when written.
                override fun createFromParcel(parcel: Parcel): ShopRankingStyle {
                    return ShopRankingStyle(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ShopRankingStyle?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(value)
            writeString(color)
        }
    }
}
