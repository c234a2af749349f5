/*
 * Wraps a goods card as a product page component and stores only the type name and the card in the
 * parcel.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable

import com.dordedor.zigzag.component.domain.model.UxGoodsCard

import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class PDPProductCard(
    override val type: PDPComponentType,
    val item: UxGoodsCard
) : PDPComponent {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PDPProductCard> = PDPProductCard.Creator()
    }

    class Creator : Parcelable.Creator<PDPProductCard> {
        override fun createFromParcel(source: Parcel): PDPProductCard {
            // Reads must follow the order of writeToParcel: type name first, then the card.
            val type = PDPComponentType.valueOf(source.readString()!!)
            val item = source.readParcelable<UxGoodsCard>(PDPProductCard::class.java.classLoader)!!

            return PDPProductCard(
                type = type,
                item = item
            )
        }

        override fun newArray(size: Int): Array<PDPProductCard?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type.name)
            writeParcelable(item, flags)
        }
    }

    /**
     * The id is never stored in the parcel but derived on each access: the catalog product id if
     * it is non-null, otherwise the goods name. Two cards with no catalog id and the same name
     * therefore share an id.
     */
    override val id: String get() = item.goods.catalogProductId ?: item.goods.name
}
