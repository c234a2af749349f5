/*
 * Holds the product details shown for an order line, so they can be passed between Android
 * components as a Parcelable and loaded as an image source. writeToParcel and
 * Creator.createFromParcel must keep the same field order: three strings, a null marker, then the
 * list size and its entries.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.pelribex.imageloader.legacy.ImageSource
import kotlinx.parcelize.parcelableCreator

data class OrderedProductInfo(
        val imageUrl: String,
        val name: String,
        val options: String,
        val optionDetailList: List<ProductOptionDetail>?
) : Parcelable, ImageSource {
    /**
     * False for both a null list and an empty list.
     */
    val hasOption: Boolean
        get() = !optionDetailList.isNullOrEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(options)
        // Null marker first, then the size and each option detail
        if (optionDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionDetailList.size)
            for (detail in optionDetailList) {
                detail.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * No fallback image URL is supplied; the request URL is always the stored imageUrl.
     */
    override val fallbackUrl: String? get() = null

    override val requestUrl: String get() = imageUrl

    class Creator : Parcelable.Creator<OrderedProductInfo> {
        override fun createFromParcel(parcel: Parcel): OrderedProductInfo {
            // Reads happen in exactly the order writeToParcel wrote; a null string read here
            // throws.
            val imageUrl = parcel.readString()!!
            val name = parcel.readString()!!
            val options = parcel.readString()!!
            // Marker 0 restores a null list, so null and empty survive the round trip as different
            // values; an empty list comes back as marker 1, size 0.
            val optionDetailList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<ProductOptionDetail>(size).apply {
                    // Each entry is read with ProductOptionDetail's own creator, matching
                    // detail.writeToParcel on the write side.
                    repeat(size) { add(parcelableCreator<ProductOptionDetail>().createFromParcel(parcel)) }
                }
            }
            return OrderedProductInfo(imageUrl, name, options, optionDetailList)
        }

        override fun newArray(size: Int) = arrayOfNulls<OrderedProductInfo?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderedProductInfo> = Creator()
    }
}
