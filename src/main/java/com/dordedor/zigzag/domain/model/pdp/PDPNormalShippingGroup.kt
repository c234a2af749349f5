/*
 * Holds a shipping section of the product page (a title, a shipping content block and a list of
 * description texts) and turns it into an Android Parcel and back. writeToParcel and
 * Creator.createFromParcel must use the same field order: type name, id, title, content, list
 * size, then each list entry.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable

import com.dordedor.zigzag.paris.element.TextElement

import annotations2.ClassRetainedMarker
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
data class PDPNormalShippingGroup(
    override val type: PDPComponentType,
    override val id: String,
    val shippingTitle: TextElement,
    val content: PDPShippingContent,
    val descriptionTextList: List<TextElement>,
) : PDPComponent {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PDPNormalShippingGroup> = PDPNormalShippingGroup.Creator()
    }

    class Creator : Parcelable.Creator<PDPNormalShippingGroup> {
        override fun createFromParcel(source: Parcel): PDPNormalShippingGroup {
            // The type is stored by its enum name, so valueOf throws if that name is not a
            // constant of this build, and !! throws if a null string was read.
            val type = PDPComponentType.valueOf(source.readString()!!)
            val id = source.readString()!!
            val shippingTitle = source.readParcelable<TextElement>(PDPNormalShippingGroup::class.java.classLoader)!!
            // The content is written inline by its own writeToParcel, with no class header, so it
            // is read directly through its creator rather than with readParcelable.
            val content = parcelableCreator<PDPShippingContent>().createFromParcel(source)

            val listSize = source.readInt()
            // Mapping over a throwaway array of listSize entries repeats the read that many times
            // in order, and a size of 0 gives an empty list.
            val list = BooleanArray(listSize).map {
                source.readParcelable<TextElement>(PDPNormalShippingGroup::class.java.classLoader)!!
            }

            return PDPNormalShippingGroup(
                type = type,
                id = id,
                shippingTitle = shippingTitle,
                content = content,
                descriptionTextList = list
            )
        }

        override fun newArray(size: Int): Array<PDPNormalShippingGroup?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type.name)
            writeString(id)
            writeParcelable(shippingTitle, flags)
            content.writeToParcel(dest, flags)
            writeInt(descriptionTextList.size)
            descriptionTextList.forEach {
                writeParcelable(it, flags)
            }
        }
    }
}
