/*
 * Holds a product listing's display data and copies it into and out of an Android Parcel by hand.
 * The image-source properties give the loader the webp image first, the plain image as fallback
 * and the product url as referrer. The price text prefers the currency-aware price and otherwise
 * uses a positive finalPrice. writeToParcel and CREATOR must handle the fields in exactly the same
 * order, because a Parcel is read back by position.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import fa.formattedNumber
import com.pelribex.imageloader.legacy.ReferrerImageSource as ProductLinkable
import ip.formatted
import kotlinx.parcelize.parcelableCreator

data class GoodsModel(
    val browsingType: BrowsingType,
    override val shopId: String,
    override val shopProductNo: String?,
    override val catalogProductId: String?,
    val name: String,
    val url: String,
    val image: String?,
    val webpImage: String?,
    val jpegImage: String?,
    val finalPrice: Int,
    val finalPriceWithCurrency: PriceWithCurrency?,
    val discountRate: Int,
    val isZonly: Boolean,
    val isBrand: Boolean,
    val discountInfo: DiscountInfo?,
    val isFreeShipping: Boolean,
    val similarSearch: Boolean,
    var isSavedProduct: Boolean,
    val shopName: String?,
    val sellableStatus: SellableStatus
) : Parcelable, ProductIdentifiable, ProductLinkable {
    /**
     * Uses webpImage when present, otherwise image; with webpImage null this equals fallbackUrl.
     */
    override val requestUrl: String?
        get() = webpImage ?: image

    override val fallbackUrl: String?
        get() = image

    override val referrer: String
        get() = url

    /**
     * With finalPriceWithCurrency null and finalPrice 0 this is null; with finalPriceWithCurrency
     * null and finalPrice 12000 it is 12000 run through formattedNumber.
     */
    val formattedFinalPrice: String?
        get() = finalPriceWithCurrency?.formatted()
            ?: finalPrice.takeIf { it > 0 }?.formattedNumber()

    /**
     * A zero or negative finalPrice with no currency price counts as unavailable.
     */
    val isPriceAvailable: Boolean
        get() = !formattedFinalPrice.isNullOrEmpty()

    override fun describeContents(): Int = 0

    /**
     * Any field added, removed or reordered here must change identically in createFromParcel, or
     * every later read shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Enums are stored by constant name, so renaming a constant makes valueOf throw when an
        // older parcel is read.
        out.writeString(browsingType.name)
        out.writeString(shopId)
        out.writeString(shopProductNo)
        out.writeString(catalogProductId)
        out.writeString(name)
        out.writeString(url)
        out.writeString(image)
        out.writeString(webpImage)
        out.writeString(jpegImage)
        out.writeInt(finalPrice)
        // Nullable parcelables are preceded by a presence flag
        if (finalPriceWithCurrency == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            finalPriceWithCurrency.writeToParcel(out, flags)
        }
        out.writeInt(discountRate)
        // Booleans travel as 1 or 0 and are read back as true for any nonzero value.
        out.writeInt(if (isZonly) 1 else 0)
        out.writeInt(if (isBrand) 1 else 0)
        if (discountInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            discountInfo.writeToParcel(out, flags)
        }
        out.writeInt(if (isFreeShipping) 1 else 0)
        out.writeInt(if (similarSearch) 1 else 0)
        // isSavedProduct is mutable, so the parcel keeps its value at the moment of writing.
        out.writeInt(if (isSavedProduct) 1 else 0)
        out.writeString(shopName)
        out.writeString(sellableStatus.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsModel> {
            // The `!!` reads throw if the parcel holds null where a non-null field is expected.
            override fun createFromParcel(parcel: Parcel): GoodsModel {
                return GoodsModel(
                    browsingType = BrowsingType.valueOf(parcel.readString()!!),
                    shopId = parcel.readString()!!,
                    shopProductNo = parcel.readString(),
                    catalogProductId = parcel.readString(),
                    name = parcel.readString()!!,
                    url = parcel.readString()!!,
                    image = parcel.readString(),
                    webpImage = parcel.readString(),
                    jpegImage = parcel.readString(),
                    finalPrice = parcel.readInt(),
                    finalPriceWithCurrency = if (parcel.readInt() == 0) null else PriceWithCurrency.CREATOR.createFromParcel(parcel),
                    discountRate = parcel.readInt(),
                    isZonly = parcel.readInt() != 0,
                    isBrand = parcel.readInt() != 0,
                    discountInfo = if (parcel.readInt() != 0) parcelableCreator<DiscountInfo>().createFromParcel(parcel) else null,
                    isFreeShipping = parcel.readInt() != 0,
                    similarSearch = parcel.readInt() != 0,
                    isSavedProduct = parcel.readInt() != 0,
                    shopName = parcel.readString(),
                    sellableStatus = SellableStatus.valueOf(parcel.readString()!!)
                )
            }

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<GoodsModel?> = arrayOfNulls(size)
        }
    }
}
