/*
 * Parcels a banner bottom link made of a required landing URL, required text and an optional icon.
 * writeToParcel and the Creator must keep the same order: URL, text, then the flag-guarded icon.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductReviewBannerBottomLink(
    val landingUrl: String,
    val text: ReviewCommonText,
    val icon: ReviewBannerIcon?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Only the icon needs a 0/1 presence flag; the text is non-null and writes its record
     * directly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(landingUrl)
        text.writeToParcel(out, flags)
        if (icon == null) {
            writeInt(0)
        } else {
            writeInt(1)
            icon.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductReviewBannerBottomLink> = Creator()
    }

    class Creator : Parcelable.Creator<ProductReviewBannerBottomLink> {
        /**
         * readString()!! throws a NullPointerException if the stored URL was null.
         */
        override fun createFromParcel(parcel: Parcel) = ProductReviewBannerBottomLink(
            parcel.readString()!!,
            parcelableCreator<ReviewCommonText>().createFromParcel(parcel),
            when (parcel.readInt()) {
                0 -> null
                else -> ReviewBannerIcon.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<ProductReviewBannerBottomLink?> = arrayOfNulls(size)
    }
}
