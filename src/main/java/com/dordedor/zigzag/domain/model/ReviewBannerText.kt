/*
 * Describes banner text with optional HTML, colour, background colour and corner radius, and
 * parcels it by hand. After the required text, each nullable field is written as an int flag, 0
 * for null and 1 for present, followed by its value only when present. createFromParcel reads the
 * flags and values in the same order, so the two methods must change together.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ReviewBannerText(
    val text: String,
    val html: ReviewBannerHtml?,
    val color: ReviewBannerColor?,
    val backgroundColor: ReviewBannerColor?,
    val backgroundRadius: Float?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        if (html == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object appends its data right after the flag.
            html.writeToParcel(parcel, flags)
        }

        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            color.writeToParcel(parcel, flags)
        }

        if (backgroundColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundColor.writeToParcel(parcel, flags)
        }

        if (backgroundRadius == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a radius of 8.0 writes 1 then 8.0, while null writes only 0.
            parcel.writeFloat(backgroundRadius)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReviewBannerText> {
        override fun createFromParcel(parcel: Parcel): ReviewBannerText {
            return ReviewBannerText(
                text = parcel.readString()!!,
                html = if (parcel.readInt() == 0) null else ReviewBannerHtml.createFromParcel(parcel),
                color = if (parcel.readInt() == 0) null else parcelableCreator<ReviewBannerColor>().createFromParcel(parcel),
                backgroundColor = if (parcel.readInt() == 0) null else parcelableCreator<ReviewBannerColor>().createFromParcel(parcel),
                backgroundRadius = if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<ReviewBannerText?> {
            return arrayOfNulls(size)
        }
    }
}
