/*
 * Carries the header of a recommended products block on the product page: a position, a required
 * title, and an optional subtitle and ad text. writeToParcel stores these in a fixed order that
 * createFromParcel reads back exactly.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable

import com.dordedor.zigzag.paris.element.TextElement

import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class PDPRecommendProductHeader(
    override val type: PDPComponentType,
    override val id: String,
    val position: Int,
    val itemTitle: TextElement,
    val subTitle: TextElement?,
    val adText: TextElement?,
) : PDPComponent {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PDPRecommendProductHeader> = PDPRecommendProductHeader.Creator()
    }

    class Creator : Parcelable.Creator<PDPRecommendProductHeader> {
        override fun createFromParcel(source: Parcel): PDPRecommendProductHeader {
            val type = PDPComponentType.valueOf(source.readString()!!)
            val id = source.readString()!!

            val position = source.readInt()
            // The title is required, so !! throws if a null was written in its place.
            val itemTitle = source.readParcelable<TextElement>(PDPRecommendProductHeader::class.java.classLoader)!!
            // For a null value, writeParcelable writes a null marker and readParcelable returns
            // null, so a missing subtitle or ad text comes back as null.
            val subTitle = source.readParcelable<TextElement?>(PDPRecommendProductHeader::class.java.classLoader)
            val adText = source.readParcelable<TextElement?>(PDPRecommendProductHeader::class.java.classLoader)

            return PDPRecommendProductHeader(
                type = type,
                id = id,
                position = position,
                itemTitle = itemTitle,
                subTitle = subTitle,
                adText = adText
            )
        }

        override fun newArray(size: Int): Array<PDPRecommendProductHeader?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type.name)
            writeString(id)
            writeInt(position)
            writeParcelable(itemTitle, flags)
            // The nullable values are written as they are, and their order must match the reads of
            // subTitle and then adText.
            writeParcelable(subTitle, flags)
            writeParcelable(adText, flags)
        }
    }

}
