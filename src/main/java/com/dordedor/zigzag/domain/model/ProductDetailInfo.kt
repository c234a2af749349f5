/*
 * Holds a product's list of trait strings and lets it travel through an Android Parcel.
 * writeToParcel writes that one string list, and Creator reads it back in the same form, so the
 * two must stay in step. isOverseasPurchaseAgency checks the list for one fixed trait.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailInfo(
    val traitList: List<String>
) : Parcelable {
    companion object {
        private const val OVERSEAS_PURCHASE_AGENCY = "OVERSEAS_PURCHASE_AGENCY"

        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ProductDetailInfo> {
        override fun createFromParcel(parcel: Parcel): ProductDetailInfo {
            // The !! throws if the parcel yields a null list instead of the list written by
            // writeToParcel.
            return ProductDetailInfo(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<ProductDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * An exact, case-sensitive match on the whole trait string, so a trait differing only in case
     * does not count.
     */
    fun isOverseasPurchaseAgency() = traitList.contains(OVERSEAS_PURCHASE_AGENCY)

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(traitList)
    }
}
