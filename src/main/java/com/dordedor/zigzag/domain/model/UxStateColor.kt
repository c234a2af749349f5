/*
 * Holds a pair of colors for the active and inactive states, written to and rebuilt from a Parcel
 * by hand.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

@ClassRetainedMarker
data class UxStateColor(
    val activeColor: UxCommonColor,
    val inactiveColor: UxCommonColor,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Active is written before inactive, and createFromParcel reads them back in that same
        // order, so both methods must change together.
        parcel.writeParcelable(activeColor, flags)
        parcel.writeParcelable(inactiveColor, flags)
    }

    companion object CREATOR : Parcelable.Creator<UxStateColor> {
        override fun createFromParcel(parcel: Parcel): UxStateColor {
            // The non-null assertions throw if either slot in the parcel holds null.
            return UxStateColor(
                parcel.readParcelable(UxStateColor::class.java.classLoader)!!,
                parcel.readParcelable(UxStateColor::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<UxStateColor?> {
            return arrayOfNulls(size)
        }
    }
}
