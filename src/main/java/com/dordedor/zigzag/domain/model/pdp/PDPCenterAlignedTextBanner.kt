/*
 * Packs a product-detail component that holds a text element and an optional background color into
 * an Android Parcel and unpacks it again. Writing and reading follow the same fixed order: type
 * name, id, position, text, background color. The Parcel constructor must read the fields in
 * exactly the order that writeToParcel writes them.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

/**
 * 중앙정렬 텍스트 배너 공통 컴포넌트
 */
@ClassRetainedMarker
data class PDPCenterAlignedTextBanner(
    override val type: PDPComponentType,
    override val id: String,
    val position: Int,
    val text: TextElement,
    val backgroundColor: ColorFoundation?,
) : PDPComponent, Parcelable {
    /**
     * The type is rebuilt with valueOf from its stored name, so a name that PDPComponentType does
     * not define throws IllegalArgumentException. A null type, id or text stops the read with a
     * NullPointerException from the !! checks. Only backgroundColor may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?.let { PDPComponentType.valueOf(it) }!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readParcelable(PDPCenterAlignedTextBanner::class.java.classLoader)!!,
        parcel.readParcelable(PDPCenterAlignedTextBanner::class.java.classLoader),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(id)
        parcel.writeInt(position)
        parcel.writeParcelable(text, flags)
        // When backgroundColor is null, writeParcelable writes a null marker, and readParcelable
        // in the constructor turns that marker back into null.
        parcel.writeParcelable(backgroundColor, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PDPCenterAlignedTextBanner> {
            override fun createFromParcel(parcel: Parcel): PDPCenterAlignedTextBanner {
                return PDPCenterAlignedTextBanner(parcel)
            }

            override fun newArray(size: Int): Array<PDPCenterAlignedTextBanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
