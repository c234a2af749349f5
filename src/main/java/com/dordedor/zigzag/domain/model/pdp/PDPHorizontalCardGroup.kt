/*
 * Describes a product page component made of two title texts, an optional image, a goods carousel
 * and an optional display count, and moves it across Android parcels by hand. writeToParcel writes
 * the fields in a fixed order and CREATOR reads them back in that same order, so any change to one
 * must be mirrored in the other.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.component.domain.model.UxGoodsCarousel
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

@ClassRetainedMarker
data class PDPHorizontalCardGroup(
    override val type: PDPComponentType,
    override val id: String,
    val titleFirst: TextElement,
    val titleSecond: TextElement?,
    val image: ImageFoundation?,
    val goodsCarousel: UxGoodsCarousel,
    val displayCount: Int?,
) : PDPComponent, Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection to
         * rebuild the object from a parcel.
         */
        @JvmField
        val CREATOR = object: Parcelable.Creator<PDPHorizontalCardGroup> {
            override fun createFromParcel(parcel: Parcel): PDPHorizontalCardGroup {
                return PDPHorizontalCardGroup(
                    type = PDPComponentType.valueOf(parcel.readString()!!),
                    id = parcel.readString()!!,
                    titleFirst = parcel.readParcelable<TextElement>(PDPHorizontalCardGroup::class.java.classLoader)!!,
                    titleSecond = parcel.readParcelable(PDPHorizontalCardGroup::class.java.classLoader),
                    image = parcel.readParcelable(PDPHorizontalCardGroup::class.java.classLoader),
                    goodsCarousel = parcel.readParcelable<UxGoodsCarousel>(PDPHorizontalCardGroup::class.java.classLoader)!!,
                    displayCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<PDPHorizontalCardGroup?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(id)
        // writeParcelable also records the class name, and readParcelable uses it with the class
        // loader passed in CREATOR.
        dest.writeParcelable(titleFirst, flags)
        dest.writeParcelable(titleSecond, flags)
        dest.writeParcelable(image, flags)
        dest.writeParcelable(goodsCarousel, flags)
        // A leading flag marks whether displayCount follows
        if (displayCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(displayCount)
        }
    }
}
