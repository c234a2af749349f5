/*
 * Carries an ordered product, its browsing type and a landing URL through an Android Parcel,
 * writing the fields in a fixed order that the creator reads back.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductReviewOrderItem(
    val productInfo: OrderedProductInfo,
    val browsingType: BrowsingType,
    val pdpLandingUrl: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ProductReviewOrderItem> {
        /**
         * Reads in the same order writeToParcel writes; a null string throws at !!.
         */
        override fun createFromParcel(parcel: Parcel): ProductReviewOrderItem = ProductReviewOrderItem(
            productInfo = OrderedProductInfo.CREATOR.createFromParcel(parcel),
            browsingType = BrowsingType.valueOf(parcel.readString()!!),
            pdpLandingUrl = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<ProductReviewOrderItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        productInfo.writeToParcel(dest, flags)
        // Written by name so valueOf can restore it; an unknown name throws.
        dest.writeString(browsingType.name)
        dest.writeString(pdpLandingUrl)
    }
}
