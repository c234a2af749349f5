/*
 * Holds three Long dates and implements Parcelable by hand, writing and reading the fields in one
 * fixed order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class OrderItemProductPreorder(
    val dateStart: Long,
    val dateShipping: Long,
    val dateEnd: Long,
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel; swapping one side alone
     * would mix up the three dates.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(dateStart)
        out.writeLong(dateShipping)
        out.writeLong(dateEnd)
    }

    class Creator : Parcelable.Creator<OrderItemProductPreorder> {
        override fun createFromParcel(parcel: Parcel): OrderItemProductPreorder {
            return OrderItemProductPreorder(
                dateStart = parcel.readLong(),
                dateShipping = parcel.readLong(),
                dateEnd = parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<OrderItemProductPreorder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItemProductPreorder> = Creator()
    }
}
