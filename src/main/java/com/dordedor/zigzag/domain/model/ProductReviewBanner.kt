/*
 * Flattens a review banner and its nested background, icon, text, bottom-item and bottom-link
 * models into an Android Parcel, then rebuilds it by reading the same fields in the same order.
 * writeToParcel writes each field in constructor order and puts an int flag before every nullable
 * nested model: 0 means absent and 1 means present. The nested Creator reads that exact sequence
 * back. Any change to field order or encoding must be made on both sides, or every later field is
 * read from the wrong offset.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductReviewBanner(
    val type: String,
    val id: String,
    val landingUrl: String?,
    val background: ReviewBannerBackground,
    val icon: ReviewBannerIcon?,
    val titleText: ReviewBannerText?,
    val topText: ReviewBannerText?,
    val middleText: ReviewBannerText?,
    val bottomText: ReviewBannerText?,
    val belowBackgroundText: ReviewBannerText?,
    val bottomItemList: List<ProductReviewBannerBottomItem>?,
    val bottomLink: ProductReviewBannerBottomLink?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Nullable strings such as landingUrl go straight through writeString, because Parcel encodes
     * a null string itself. The background is non-null, so it gets no presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(type)
        writeString(id)
        writeString(landingUrl)
        background.writeToParcel(out, flags)
        if (icon == null) {
            writeInt(0)
        } else {
            writeInt(1)
            icon.writeToParcel(out, flags)
        }
        if (titleText == null) {
            writeInt(0)
        } else {
            writeInt(1)
            titleText.writeToParcel(out, flags)
        }
        if (topText == null) {
            writeInt(0)
        } else {
            writeInt(1)
            topText.writeToParcel(out, flags)
        }
        if (middleText == null) {
            writeInt(0)
        } else {
            writeInt(1)
            middleText.writeToParcel(out, flags)
        }
        if (bottomText == null) {
            writeInt(0)
        } else {
            writeInt(1)
            bottomText.writeToParcel(out, flags)
        }
        if (belowBackgroundText == null) {
            writeInt(0)
        } else {
            writeInt(1)
            belowBackgroundText.writeToParcel(out, flags)
        }
        // The list is written as a presence flag, then its size, then each item's own record. Two
        // items give 1, 2, item, item. An empty list gives 1, 0 and reads back as an empty list
        // rather than null.
        if (bottomItemList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(bottomItemList.size)
            for (item in bottomItemList) {
                item.writeToParcel(this, flags)
            }
        }
        if (bottomLink == null) {
            writeInt(0)
        } else {
            writeInt(1)
            bottomLink.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductReviewBanner> = Creator()
    }

    class Creator : Parcelable.Creator<ProductReviewBanner> {
        /**
         * Kotlin evaluates the arguments in order, so each read takes the next value exactly as
         * writeToParcel produced it. The type and id reads throw a NullPointerException if a null
         * string was stored. Any non-zero flag, not only 1, counts as present.
         */
        override fun createFromParcel(parcel: Parcel) = ProductReviewBanner(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcelableCreator<ReviewBannerBackground>().createFromParcel(parcel),
            when (parcel.readInt()) {
                0 -> null
                else -> ReviewBannerIcon.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> ReviewBannerText.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> ReviewBannerText.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> ReviewBannerText.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> ReviewBannerText.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> ReviewBannerText.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> {
                    val count = parcel.readInt()
                    ArrayList<ProductReviewBannerBottomItem>(count).apply {
                        repeat(count) {
                            add(ProductReviewBannerBottomItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            },
            when (parcel.readInt()) {
                0 -> null
                else -> ProductReviewBannerBottomLink.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<ProductReviewBanner?> = arrayOfNulls(size)
    }
}
