/*
 * Parcels an optional department id and a boolean flag by hand. writeToParcel and CREATOR must
 * read and write the same fields in the same order.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking

import android.os.Parcel
import android.os.Parcelable

data class ShopsRankingTabNavigator(
    val departmentId: String?,
    val launchShopFilter: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.departmentId)
        // Stored as 1 or 0; createFromParcel treats any nonzero value as true.
        dest.writeInt(if (this.launchShopFilter) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopsRankingTabNavigator> = object : Parcelable.Creator<ShopsRankingTabNavigator> {
            override fun createFromParcel(parcel: Parcel) =
                ShopsRankingTabNavigator(
                    parcel.readString(),
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<ShopsRankingTabNavigator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
