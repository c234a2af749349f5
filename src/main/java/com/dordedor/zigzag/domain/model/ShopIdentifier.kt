/*
 * Identifies a shop by id and main domain, and implements Parcelable by hand so it can be written
 * to and rebuilt from a Parcel. Both strings are written and read in the same order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.domain.model.ShopIdentifiable

@StabilityInferred(parameters = 1)
@ClassRetainedMarker
data class ShopIdentifier(override val shopId: String, override val mainDomain: String): ShopIdentifiable, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shopId)
        dest.writeString(mainDomain)
    }

    companion object CREATOR : Parcelable.Creator<ShopIdentifier> {
        override fun createFromParcel(parcel: Parcel): ShopIdentifier {
            // Reads shopId first, then mainDomain, matching writeToParcel. A null string read here
            // throws NullPointerException.
            return ShopIdentifier(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ShopIdentifier?> {
            return arrayOfNulls(size)
        }
    }
}
