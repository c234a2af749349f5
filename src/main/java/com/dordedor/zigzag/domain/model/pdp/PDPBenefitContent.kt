/*
 * Models a product-page benefit section as a PDPComponent: a title, a list of text rows, an
 * optional banner, an optional button and an optional UxUbl. It is parcelled by hand, while its
 * nested banner and row types use @Parcelize. writeToParcel and CREATOR.createFromParcel share one
 * layout, so both must handle the same fields in the same order. Changing one without the other
 * shifts every later read.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
data class PDPBenefitContent(
    override val type: PDPComponentType,
    override val id: String,
    val position: Int,
    val itemTitle: TextElement,
    val textItemList: List<PDPBenefitContentItem>,
    val banner: PDPBenefitBanner?,
    val textButton: ButtonElement?,
    val ubl: UxUbl?,
) : PDPComponent, Parcelable {
    @ClassRetainedMarker
    @Parcelize
    data class PDPBenefitBanner(
        val icon: ImageFoundation,
        val itemTitle: TextElement,
        val backgroundColor: ColorFoundation?,
        val landingButton: ButtonElement?,
        val ubl: UxUbl?,
    ) : Parcelable

    @ClassRetainedMarker
    @Parcelize
    data class PDPBenefitContentItem(
        val text: TextElement,
        val subText: TextElement?,
        val indicatorButton: ButtonElement?,
    ) : Parcelable

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PDPBenefitContent> {
            override fun createFromParcel(parcel: Parcel): PDPBenefitContent {
                return PDPBenefitContent(
                    type = PDPComponentType.valueOf(parcel.readString()!!),
                    id = parcel.readString()!!,
                    position = parcel.readInt(),
                    itemTitle = parcel.readParcelable(PDPBenefitContent::class.java.classLoader)!!,
                    textItemList = let {
                        // The count written before the rows sets how many rows are read back, so a
                        // count of zero gives an empty list.
                        val length = parcel.readInt()
                        val result = ArrayList<PDPBenefitContentItem>(length)
                        repeat(length) {
                            // Rows are written with their own writeToParcel and no class name, so
                            // they are read back with the row type's generated creator instead of
                            // readParcelable.
                            result.add(parcelableCreator<PDPBenefitContentItem>().createFromParcel(parcel))
                        }
                        result
                    },
                    // A leading 0/1 flag marks whether a banner follows
                    banner = if (parcel.readInt() == 0) null else parcelableCreator<PDPBenefitBanner>().createFromParcel(parcel),
                    textButton = parcel.readParcelable(PDPBenefitContent::class.java.classLoader),
                    ubl = parcel.readParcelable(PDPBenefitContent::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<PDPBenefitContent?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name and restored with valueOf, which throws if that name is no
        // longer in PDPComponentType.
        dest.writeString(type.name)
        dest.writeString(id)
        dest.writeInt(position)
        dest.writeParcelable(itemTitle, flags)
        dest.writeInt(textItemList.size)
        textItemList.forEach { item ->
            item.writeToParcel(dest, flags)
        }
        // This must stay in step with the flag check in createFromParcel, because writing the
        // banner without its flag would misalign every read that follows.
        if (banner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            banner.writeToParcel(dest, flags)
        }
        // textButton and ubl may be null, and writeParcelable records that, so readParcelable
        // returns null without needing a separate flag.
        dest.writeParcelable(textButton, flags)
        dest.writeParcelable(ubl, flags)
    }
}
