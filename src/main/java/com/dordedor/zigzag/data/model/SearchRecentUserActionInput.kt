/*
 * Moves an optional list of clicked-product inputs through an Android Parcel by writing and
 * reading the format by hand. writeToParcel hands each item to that item's own writeToParcel.
 * createFromParcel rebuilds the items with the parcelize creator for
 * SearchClickedProductListInput. Both sides must keep the same order: flag, then size, then items.
 * A null list and an empty list stay distinct, because null writes only 0 while empty writes 1 and
 * then 0.
 */
package com.dordedor.zigzag.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
@StabilityInferred(parameters = 0)
data class SearchRecentUserActionInput(
    val clickedProductList: List<SearchClickedProductListInput>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // A leading 0 marks a null list; otherwise 1, the size, then each item.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            val clickedProducts = clickedProductList
            if (clickedProducts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(clickedProducts.size)
                clickedProducts.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchRecentUserActionInput> {
        override fun createFromParcel(parcel: Parcel): SearchRecentUserActionInput {
            // Any nonzero flag counts as present, not just 1.
            val clickedProducts = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The size is also the capacity hint. For example, flag 1 then size 2 reads
                // exactly two items, in written order.
                buildList<SearchClickedProductListInput>(size) {
                    repeat(size) {
                        // Each item read must consume what its writeToParcel wrote, so the next
                        // read starts at the following item.
                        add(parcelableCreator<SearchClickedProductListInput>().createFromParcel(parcel))
                    }
                }
            }
            return SearchRecentUserActionInput(clickedProductList = clickedProducts)
        }

        override fun newArray(size: Int): Array<SearchRecentUserActionInput?> {
            return arrayOfNulls(size)
        }

    }
}
