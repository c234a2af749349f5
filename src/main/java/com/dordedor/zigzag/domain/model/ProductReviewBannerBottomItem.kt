/*
 * Parcels a bottom banner row holding two optional common-text values. It writes a 0/1 presence
 * flag before each value, and its Creator reads the flags back in the same order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductReviewBannerBottomItem(
    val leftText: ReviewCommonText?,
    val middleText: ReviewCommonText?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (leftText == null) {
            writeInt(0)
        } else {
            writeInt(1)
            leftText.writeToParcel(out, flags)
        }
        if (middleText == null) {
            writeInt(0)
        } else {
            writeInt(1)
            middleText.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductReviewBannerBottomItem> = Creator()
    }

    class Creator : Parcelable.Creator<ProductReviewBannerBottomItem> {
        /**
         * Each when reads one flag. A 0 gives null, and any other value reads a full
         * ReviewCommonText record, fetched through parcelize's parcelableCreator lookup for that
         * type.
         */
        override fun createFromParcel(parcel: Parcel) = ProductReviewBannerBottomItem(
            when (parcel.readInt()) {
                0 -> null
                else -> parcelableCreator<ReviewCommonText>().createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> parcelableCreator<ReviewCommonText>().createFromParcel(parcel)
            }
        )

        /**
         * Returns an array of the requested size filled with nulls, for reads of Parcelable
         * arrays.
         */
        override fun newArray(size: Int): Array<ProductReviewBannerBottomItem?> = arrayOfNulls(size)
    }
}
