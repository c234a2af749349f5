/*
 * Flattens a goods carousel, meaning its optional style, button and column count plus its card
 * list, into a Parcel and rebuilds it with the nested Creator. The two methods share a fixed
 * sequence: each nullable field gets an int presence flag, the list gets a size prefix, and the
 * button and cards are written inline by their own writeToParcel, so both sides must change
 * together.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
data class UxGoodsCarousel(
    val style: UxGoodsCarouselStyle?,
    val moreButton: UxButton?,
    val lineCount: Int,
    val itemColumnCount: Float?,
    val itemList: List<UxGoodsCard>,
) : UxItem, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (style == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(style.name)
        }
        if (moreButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The button is written inline with no class name, so the reader assumes its concrete
            // type is exactly UxButton.
            moreButton.writeToParcel(dest, flags)
        }
        dest.writeInt(lineCount)
        if (itemColumnCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(itemColumnCount)
        }
        // Example: with no style, button or cards, lineCount 2 and itemColumnCount 2.5, the parcel
        // gets ints 0, 0, 2, 1, then float 2.5, then int 0.
        dest.writeInt(itemList.size)
        for (card in itemList) {
            card.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<UxGoodsCarousel> {
        override fun createFromParcel(parcel: Parcel): UxGoodsCarousel {
            val style = if (parcel.readInt() == 0) null else UxGoodsCarouselStyle.valueOf(parcel.readString()!!)
            val moreButton = if (parcel.readInt() == 0) null else parcelableCreator<UxButton>().createFromParcel(parcel)
            val lineCount = parcel.readInt()
            val itemColumnCount = if (parcel.readInt() != 0) parcel.readFloat() else null
            val size = parcel.readInt()
            // The capacity comes straight from the size prefix. A negative size throws here, and a
            // size of zero skips the loop.
            val itemList = ArrayList<UxGoodsCard>(size)
            var index = 0
            while (index != size) {
                // Each card is read with UxGoodsCard's creator, which matches the inline
                // card.writeToParcel calls.
                itemList.add(UxGoodsCard.CREATOR.createFromParcel(parcel))
                index++
            }
            return UxGoodsCarousel(style, moreButton, lineCount, itemColumnCount, itemList)
        }

        override fun newArray(size: Int): Array<UxGoodsCarousel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxGoodsCarousel> = Creator()
    }
}
