/*
 * Holds review counts and average ratings, optional versions of both that include external
 * reviews, and a list of attributes, and parcels them by hand. The private constructor must read
 * in exactly the order writeToParcel writes: an int flag before each nullable value, and a size
 * before the list. The derived getters use the external-included figures when present.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductReviewSummary(
    val ratingsAverage: Float,
    val allCount: Int,
    val allCountExternalIncluded: Int?,
    val ratingsAverageExternalIncluded: Float?,
    val attributeList: List<ProductReviewSummaryAttribute>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readInt().let { size ->
            ArrayList<ProductReviewSummaryAttribute>(
                size
            ).apply {
                repeat(size) {
                    add(parcelableCreator<ProductReviewSummaryAttribute>().createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(ratingsAverage)
        out.writeInt(allCount)

        if (allCountExternalIncluded == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(allCountExternalIncluded)
        }

        if (ratingsAverageExternalIncluded == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(ratingsAverageExternalIncluded)
        }

        out.writeInt(attributeList.size)
        // Each attribute writes itself, which matches the creator read in the constructor.
        attributeList.forEach { it.writeToParcel(out, flags) }
    }

    val reviewCount: Int
        get() = allCountExternalIncluded ?: allCount

    val reviewScore: Float
        get() = ratingsAverageExternalIncluded ?: ratingsAverage

    /**
     * For example, allCount 10 with allCountExternalIncluded 14 gives reviewCount 14 and true;
     * with null, 10 - 10 = 0 gives false.
     */
    val hasExternalReview: Boolean
        get() = (reviewCount - allCount) > 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductReviewSummary> {
            override fun createFromParcel(parcel: Parcel) = ProductReviewSummary(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ProductReviewSummary?>(size)
        }
    }
}
