/*
 * Describes a footer component with optional text content and a background colour, and turns it
 * into a Parcel by hand. Every field defaults to null, so PDPFooter() builds an empty footer that
 * still parcels and unparcels.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.domain.model.CommonComponent
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.paris.element.TextElement

@ClassRetainedMarker
data class PDPFooter(
    override val id: String? = null,
    val content: TextElement? = null,
    val backgroundColor: ColorFoundation? = null,
) : Parcelable, CommonComponent {
    override fun describeContents(): Int = 0

    /**
     * The Creator reads the fields back in this order. A null id reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // A null content or backgroundColor is written as a null marker, and the matching
        // readParcelable returns null.
        dest.writeParcelable(content, flags)
        dest.writeParcelable(backgroundColor, flags)
    }

    class Creator : Parcelable.Creator<PDPFooter> {
        /**
         * Each readParcelable gets the class loader of the type it expects, so the framework can
         * find TextElement and ColorFoundation when it rebuilds them.
         */
        override fun createFromParcel(parcel: Parcel) = PDPFooter(
            id = parcel.readString(),
            content = parcel.readParcelable(TextElement::class.java.classLoader),
            backgroundColor = parcel.readParcelable(ColorFoundation::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<PDPFooter?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PDPFooter> = Creator()
    }
}
