/*
 * Holds one banner component's type, id, position, text and optional icon, background colour and
 * button, and writes and reads them through Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the same order, since the parcel stores values
 * without names.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable

import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class PDPFullWidthNoticeBanner(
    override val type: PDPComponentType,
    override val id: String,
    val position: Int,
    val text: TextElement,
    val iconImage: ImageFoundation?,
    val backgroundColor: ColorFoundation?,
    val button: ButtonElement?,
) : PDPComponent, Parcelable {

    /**
     * The type is stored by its enum name, so on read valueOf throws IllegalArgumentException for
     * a name that matches no PDPComponentType constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(id)
        parcel.writeInt(position)
        parcel.writeParcelable(text, flags)
        // writeParcelable records a null marker for an absent element, so the three optional
        // fields read back as null instead of shifting the values after them.
        parcel.writeParcelable(iconImage, flags)
        parcel.writeParcelable(backgroundColor, flags)
        parcel.writeParcelable(button, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PDPFullWidthNoticeBanner> {
        override fun createFromParcel(parcel: Parcel): PDPFullWidthNoticeBanner {
            return PDPFullWidthNoticeBanner(
                type = PDPComponentType.valueOf(parcel.readString()!!),
                id = parcel.readString()!!,
                position = parcel.readInt(),
                text = parcel.readParcelable(PDPFullWidthNoticeBanner::class.java.classLoader)!!,
                iconImage = parcel.readParcelable(PDPFullWidthNoticeBanner::class.java.classLoader),
                backgroundColor = parcel.readParcelable(PDPFullWidthNoticeBanner::class.java.classLoader),
                button = parcel.readParcelable(PDPFullWidthNoticeBanner::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<PDPFullWidthNoticeBanner?> {
            return arrayOfNulls(size)
        }
    }
}
