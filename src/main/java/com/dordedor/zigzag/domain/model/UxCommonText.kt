/*
 * Parcelable text with an optional color and an optional HTML form. Each optional nested object
 * comes after an int flag, 0 for absent and 1 for present. The reader consumes the text, the color
 * flag and its body, and then the html flag and its body, in that order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UxCommonText(
    val text: String,
    val color: UxCommonTextColor? = null,
    val html: UxCommonHtmlText? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxCommonText> =
            object : Parcelable.Creator<UxCommonText> {

                override fun createFromParcel(parcel: Parcel): UxCommonText {
                    return UxCommonText(
                        text = parcel.readString()!!,
                        color = if (parcel.readInt() == 0) {
                            null
                        } else {
                            UxCommonTextColor.CREATOR.createFromParcel(parcel)
                        },
                        html = if (parcel.readInt() == 0) {
                            null
                        } else {
                            UxCommonHtmlText.CREATOR.createFromParcel(parcel)
                        },
                    )
                }

                override fun newArray(size: Int): Array<UxCommonText?> {
                    return Array<UxCommonText?>(size) { null }
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: text with a color but no html writes the text, 1, the color fields, and then 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        if (color == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            color.writeToParcel(out, flags)
        }
        if (html == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            html.writeToParcel(out, flags)
        }
    }
}
