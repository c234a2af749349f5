/*
 * Holds one answer label with an optional percent and parcels it by hand. The nullable percent is
 * written as a presence flag before its value, so the reader must take the flag first.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UxReviewSummaryAttributeAnswer(
    val label: String,
    val percent: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UxReviewSummaryAttributeAnswer> {
            override fun createFromParcel(p: Parcel) = UxReviewSummaryAttributeAnswer(
                label = p.readString()!!,
                // a leading 0 marks a null percent, otherwise the value follows
                percent = if (p.readInt() == 0) null else p.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<UxReviewSummaryAttributeAnswer>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(label)
        // For example, percent 40 writes 1 then 40, while null writes only 0.
        if (percent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(percent)
        }
        Unit
    }
}
