/*
 * Holds a refetch timestamp and stores it in the parcel as a single long.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable

import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class PDPRefetchInfo(
    val refetchTimestamp: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PDPRefetchInfo> = PDPRefetchInfo.Creator()
    }

    class Creator : Parcelable.Creator<PDPRefetchInfo> {
        override fun createFromParcel(source: Parcel): PDPRefetchInfo {
            // The parcel holds only this long, so the only order to keep is this one read matching
            // the writeLong in writeToParcel.
            val refetchTimestamp = source.readLong()

            return PDPRefetchInfo(
                refetchTimestamp = refetchTimestamp
            )
        }

        override fun newArray(size: Int): Array<PDPRefetchInfo?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(refetchTimestamp)
        }
    }
}
