/*
 * Holds a shop's id, mainDomain, name and optional image URL, parcelled by hand: writeToParcel
 * writes the fields in declaration order and the private constructor reads them back in that same
 * order, so both must change together.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductReviewShop(
    val id: Int,
    val mainDomain: String,
    val name: String,
    val typicalImageUrl: String?
) : Parcelable {
    /**
     * mainDomain and name must be non-null on read, and a null throws; typicalImageUrl may be
     * null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(mainDomain)
        out.writeString(name)
        out.writeString(typicalImageUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductReviewShop> {
            override fun createFromParcel(parcel: Parcel) = ProductReviewShop(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ProductReviewShop?>(size)
        }
    }
}
