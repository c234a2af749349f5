/*
 * Makes a category/value string pair Parcelable by hand: writeToParcel writes category then value,
 * and the private Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductReviewAttributeQuestion(
    val category: String,
    val value: String
) : Parcelable {
    /**
     * Both strings must be present; a null read throws here.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductReviewAttributeQuestion> {
            override fun createFromParcel(parcel: Parcel) = ProductReviewAttributeQuestion(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ProductReviewAttributeQuestion?>(size)
        }
    }
}
