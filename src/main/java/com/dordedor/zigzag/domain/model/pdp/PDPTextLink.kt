/*
 * Parcels a text-link PDP component made of a title, an optional subtitle, a button and an
 * optional ubl. writeToParcel writes the type by its enum name, then the id as a string, then each
 * element through writeParcelable. createFromParcel reads the six values back in the same order
 * and rebuilds the data class. Changing the order on either side shifts every later read.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement

import annotations2.DeepLinkStore

@StabilityInferred(parameters = 0)
@DeepLinkStore
data class PDPTextLink(
    override val type: PDPComponentType,
    override val id: String,
    val itemTitle: TextElement,
    val subTitle: TextElement?,
    val button: ButtonElement,
    val ubl: UxUbl?
) : PDPComponent {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PDPTextLink> =
            object : Parcelable.Creator<PDPTextLink> {
                override fun createFromParcel(parcelIn: Parcel): PDPTextLink {
                    // valueOf maps the stored name back to its enum constant and throws
                    // IllegalArgumentException for an unknown name.
                    val type = PDPComponentType.valueOf(parcelIn.readString()!!)
                    val id = parcelIn.readString()!!
                    // Required fields use !!, so a null title or button in the parcel throws,
                    // while subtitle and ubl may come back null.
                    val itemTitle = parcelIn.readParcelable<TextElement>(PDPTextLink::class.java.classLoader)!!
                    val subTitle = parcelIn.readParcelable<TextElement>(PDPTextLink::class.java.classLoader)
                    val button = parcelIn.readParcelable<ButtonElement>(PDPTextLink::class.java.classLoader)!!
                    val ubl = parcelIn.readParcelable<UxUbl>(PDPTextLink::class.java.classLoader)
                    return PDPTextLink(
                        type = type,
                        id = id,
                        itemTitle = itemTitle,
                        subTitle = subTitle,
                        button = button,
                        ubl = ubl
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<PDPTextLink>(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        // The name is written, not the ordinal, because createFromParcel looks the constant up by
        // name.
        parcelOut.writeString(type.name)
        parcelOut.writeString(id)
        parcelOut.writeParcelable(itemTitle, flags)
        // Nullable elements are passed as they are, because writeParcelable records null with a
        // marker.
        parcelOut.writeParcelable(subTitle, flags)
        parcelOut.writeParcelable(button, flags)
        parcelOut.writeParcelable(ubl, flags)
    }
}
