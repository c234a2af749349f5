/*
 * Holds a goods group component with titles, an optional image and buttons, a goods carousel, and
 * ad and hidden-recommend flags, and converts it to and from a Parcel by hand. Fields are written
 * in a fixed order that createFromParcel reads back one by one, so both lists must change
 * together.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable

import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.component.domain.model.UxGoodsCarousel
import com.dordedor.zigzag.component.domain.model.UxImage
import com.dordedor.zigzag.component.domain.model.UxText

data class PDPGoodsGroup(
    override val type: PDPComponentType,
    override val id: String,
    val position: Int? = null,
    val mainTitle: UxText,
    val subTitle: UxText?,
    val image: UxImage?,
    val moreButton: UxButton?,
    val actionButton: UxButton?,
    val goodsCarousel: UxGoodsCarousel,
    val isAd: Boolean,
    val isHiddenRecommend: Boolean = false,
) : PDPComponent, Parcelable {

    /**
     * A field added, removed or moved here must move the same way in createFromParcel, or every
     * later read picks up the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(id)
        // Nullable position: presence flag, then the value
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        parcel.writeParcelable(mainTitle, flags)
        parcel.writeParcelable(subTitle, flags)
        parcel.writeParcelable(image, flags)
        parcel.writeParcelable(moreButton, flags)
        parcel.writeParcelable(actionButton, flags)
        parcel.writeParcelable(goodsCarousel, flags)
        // Booleans go out as the int 1 or 0 and come back true for any non-zero int.
        parcel.writeInt(if (isAd) 1 else 0)
        parcel.writeInt(if (isHiddenRecommend) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PDPGoodsGroup> {
        override fun createFromParcel(parcel: Parcel): PDPGoodsGroup {
            // Named arguments are evaluated in source order, so this list, not the constructor's
            // parameter order, fixes the read order. A position of 3 arrives as 1 then 3 and is
            // read back as 3, while null arrives as a lone 0 and the second readInt is skipped.
            return PDPGoodsGroup(
                type = PDPComponentType.valueOf(parcel.readString()!!),
                id = parcel.readString()!!,
                position = if (parcel.readInt() == 0) null else parcel.readInt(),
                mainTitle = parcel.readParcelable(PDPGoodsGroup::class.java.classLoader)!!,
                subTitle = parcel.readParcelable(PDPGoodsGroup::class.java.classLoader),
                image = parcel.readParcelable(PDPGoodsGroup::class.java.classLoader),
                moreButton = parcel.readParcelable(PDPGoodsGroup::class.java.classLoader),
                actionButton = parcel.readParcelable(PDPGoodsGroup::class.java.classLoader),
                goodsCarousel = parcel.readParcelable(PDPGoodsGroup::class.java.classLoader)!!,
                isAd = parcel.readInt() != 0,
                isHiddenRecommend = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PDPGoodsGroup?> {
            return arrayOfNulls(size)
        }
    }
}
