/*
 * Models a product-page ad banner card and makes it Parcelable by hand. writeToParcel writes every
 * field in a fixed order, and Creator.createFromParcel reads them back in exactly that order. Any
 * added, removed or reordered field must change both methods together, or later values are read
 * from the wrong positions. Fields that cannot be null are asserted with !! on read.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable

import annotations2.ClassRetainedMarker

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@ClassRetainedMarker
data class PDPAdBannerCard(
    override val type: PDPComponentType,
    override val id: String? = null,
    val backgroundColor: UxCommonColor?,
    val thumbnailImageUrl: UxCommonImageUrl,
    val mainTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val imageRatio: Float?,
    val columnCount: Int?,
    val landingUrl: String,
    val cardMoreButton: UxCommonButton,
    val ubl: UxUbl?,
) : PDPComponent, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PDPAdBannerCard> = Creator()
    }

    class Creator : Parcelable.Creator<PDPAdBannerCard> {
        override fun createFromParcel(parcel: Parcel): PDPAdBannerCard = PDPAdBannerCard(
            type = PDPComponentType.valueOf(parcel.readString()!!),
            id = parcel.readString(),
            backgroundColor = parcel.readParcelable<UxCommonColor>(PDPAdBannerCard::class.java.classLoader),
            thumbnailImageUrl = parcel.readParcelable<UxCommonImageUrl>(PDPAdBannerCard::class.java.classLoader)!!,
            mainTitle = parcel.readParcelable<UxCommonText>(PDPAdBannerCard::class.java.classLoader)!!,
            subTitle = parcel.readParcelable<UxCommonText>(PDPAdBannerCard::class.java.classLoader),
            // A leading int flag marks whether the nullable value follows
            imageRatio = if (parcel.readInt() == 0) null else parcel.readFloat(),
            columnCount = if (parcel.readInt() != 0) parcel.readInt() else null,
            landingUrl = parcel.readString()!!,
            cardMoreButton = parcel.readParcelable<UxCommonButton>(PDPAdBannerCard::class.java.classLoader)!!,
            ubl = parcel.readParcelable<UxUbl>(PDPAdBannerCard::class.java.classLoader),
        )

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<PDPAdBannerCard?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        // No special contents such as file descriptors are flagged.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Must stay in step with the read order in createFromParcel.
        writeString(type.name)
        writeString(id)
        writeParcelable(backgroundColor, flags)
        writeParcelable(thumbnailImageUrl, flags)
        writeParcelable(mainTitle, flags)
        writeParcelable(subTitle, flags)
        // A flag precedes each nullable primitive. For example, imageRatio 1.5 writes 1 then 1.5,
        // while null writes only 0.
        if (imageRatio == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(imageRatio)
        }
        if (columnCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(columnCount)
        }
        writeString(landingUrl)
        writeParcelable(cardMoreButton, flags)
        writeParcelable(ubl, flags)
    }
}
