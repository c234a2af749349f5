/*
 * Carries a banner id, optional text and optional log data across Android parcels with
 * hand-written code, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.dordedor.zigzag.log.model.UxUbl

data class BannerNudgeBadge(
    val bannerId: String,
    val text: String?,
    val ubl: UxUbl?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BannerNudgeBadge> {
        /**
         * Reads the fields in the order they were written; a null first string makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): BannerNudgeBadge = BannerNudgeBadge(
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<UxUbl>().createFromParcel(parcel)
            },
        )

        override fun newArray(size: Int): Array<BannerNudgeBadge?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerId)
        parcel.writeString(text)
        // Writes a 0 or 1 presence flag before ubl, which createFromParcel checks.
        if (ubl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ubl.writeToParcel(parcel, flags)
        }
    }
}
