/*
 * Describes a reviewed product for display and for passing between Android components. The option
 * list is flattened once into a display string, and the image URL is served as the image request
 * with no fallback. A hand-written Parcelable writes the fields in one fixed order, and CREATOR
 * reads them back in that same order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.pelribex.imageloader.legacy.ImageSource
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
data class UxReviewProductInfo(
    val pdpLandingUrl: String,
    val browsingType: BrowsingType,
    val imageUrl: String,
    val name: String,
    val optionDetailList: List<UxProductOptionDetail>?,
    val shop: UxReviewShop
) : ImageSource, Parcelable {
    /**
     * Built once at construction, so it is not parcelled; options "Black" and "L" give "Black /
     * L", and a null or empty list gives "".
     */
    val options: String = optionDetailList?.joinToString(separator = " / ") { it.value }.orEmpty()

    val hasOption: Boolean
        get() = !optionDetailList.isNullOrEmpty()

    override val requestUrl: String
        get() = imageUrl

    override val fallbackUrl: String?
        get() = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pdpLandingUrl)
        // The enum travels by constant name and is read back with valueOf, so renaming a constant
        // breaks parcels that are already written.
        parcel.writeString(browsingType.name)
        parcel.writeString(imageUrl)
        parcel.writeString(name)

        // The 0/1 marker keeps a null list apart from an empty one when the object is recreated.
        if (optionDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionDetailList.size)
            for (element in optionDetailList) {
                element.writeToParcel(parcel, flags)
            }
        }
        // Written last because the reader builds the shop after all option entries.
        shop.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UxReviewProductInfo> {
            override fun createFromParcel(parcel: Parcel): UxReviewProductInfo {
                return UxReviewProductInfo(
                    pdpLandingUrl = parcel.readString()!!,
                    browsingType = BrowsingType.valueOf(parcel.readString()!!),
                    imageUrl = parcel.readString()!!,
                    name = parcel.readString()!!,
                    optionDetailList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        buildList {
                            // The size is read once to bound the loop, so each following entry is
                            // one option.
                            for (i in 0 until parcel.readInt()) {
                                add(parcelableCreator<UxProductOptionDetail>().createFromParcel(parcel))
                            }
                        }
                    },
                    shop = UxReviewShop.CREATOR.createFromParcel(parcel)
                )
            }

            // Returns an all-null array for the framework to fill.
            override fun newArray(size: Int): Array<UxReviewProductInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
