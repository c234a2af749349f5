/*
 * Summarises review ratings and counts, preferring the totals that include external reviews when
 * they are present, and round-trips through an Android Parcel. Each nullable field is written as a
 * 0/1 presence flag, followed by its value only when the flag is 1. The attribute list is written
 * as its size followed by each element. createFromParcel must read everything back in exactly the
 * same order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UxReviewSummary(
    val ratingsAverage: Float,
    val allCount: Int,
    val allCountExternalIncluded: Int?,
    val ratingsAverageExternalIncluded: Float?,
    val attributeList: List<UxReviewSummaryAttribute>
) : Parcelable {
    val reviewCount: Int get() = allCountExternalIncluded ?: allCount
    val reviewScore: Float get() = ratingsAverageExternalIncluded ?: ratingsAverage
    /**
     * True only when the external-included count is greater than the internal count. For example,
     * 12 with allCount 10 gives 2 > 0. A null external count makes reviewCount equal allCount, so
     * the result is false.
     */
    val hasExternalReview get() = reviewCount - allCount > 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(ratingsAverage)
        out.writeInt(allCount)
        if (allCountExternalIncluded != null) {
            out.writeInt(1)
            out.writeInt(allCountExternalIncluded)
        } else {
            out.writeInt(0)
        }
        if (ratingsAverageExternalIncluded != null) {
            out.writeInt(1)
            out.writeFloat(ratingsAverageExternalIncluded)
        } else {
            out.writeInt(0)
        }
        out.writeInt(attributeList.size)
        attributeList.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxReviewSummary> = object :
            Parcelable.Creator<UxReviewSummary> {
            override fun createFromParcel(parcel: Parcel): UxReviewSummary {
                val ratingsAverage = parcel.readFloat()
                val allCount = parcel.readInt()
                // Reads the presence flag first and reads the value only for a nonzero flag,
                // matching the write side, which omits the value for null.
                val allCountExternalIncluded = if (parcel.readInt() == 0) null else parcel.readInt()
                val ratingsAverageExternalIncluded = if (parcel.readInt() == 0) null else parcel.readFloat()
                val attributeCount = parcel.readInt()
                return UxReviewSummary(
                    ratingsAverage, allCount, allCountExternalIncluded, ratingsAverageExternalIncluded,
                    ArrayList<UxReviewSummaryAttribute>(attributeCount).apply {
                        repeat(attributeCount) {
                            add(UxReviewSummaryAttribute.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<UxReviewSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
