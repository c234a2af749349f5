/*
 * Holds one product entry as an immutable value and moves it across Android Parcels by hand.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so the two must always change together. A nullable nested object is framed
 * by an int flag: 0 when absent, or 1 followed by the object's own parcel data. The class also
 * gives the image loader its request, fallback and referrer values, and it derives a display price
 * that prefers the currency-aware form.
 */
package com.dordedor.zigzag.shared_model.product

import android.os.Parcel
import android.os.Parcelable
import annotations.KeepEndPoint
import com.dordedor.zigzag.util.formatPrice
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.pelribex.imageloader.legacy.ReferrerImageSource
import kotlinx.parcelize.parcelableCreator

@KeepEndPoint
data class GoodsModel @JvmOverloads constructor(
    val browsingType: BrowsingType,

    override val shopId: String,
    override val catalogProductId: String?,

    val name: String,

    /** 상품 상세 링크 */
    val url: String,
    /** 리얼 사이즈 이미지 */
    val image: String?,
    /** 웹피 썸네일 이미지 주소 */
    val webpImage: String?,
    /** Jpeg 썸네일 이미지 주소 */
    val jpegImage: String?,
    /** 최종 판매가 */
    val finalPrice: Int,
    /** 통화단위가 포함된 최종 판매가 */
    val finalPriceWithCurrency: PriceWithCurrency?,
    /** 할인율. */
    val discountRate: Int,
    /** 직사배송 여부. */
    val isZonly: Boolean,
    /** 브랜드 배송 여부. */
    val isBrand: Boolean,
    /** 할인 및 혜택 영역. */
    val discountInfo: DiscountInfo?,
    /** 무료배송 여부. */
    val isFreeShipping: Boolean,
    /** 유사 상품 검색 여부. */
    val similarSearch: Boolean,
    /** 저장 여부. */
    val isSavedProduct: Boolean,
    /** 상점 이름 */
    val shopName: String?,
    val sellableStatus: SellableStatus,
    /** 상점 상품 번호 */
    override val shopProductNo: String? = null,
) : Parcelable, ProductIdentifiable, ReferrerImageSource {

    override val fallbackUrl: String? get() = image

    /**
     * Requests the WebP thumbnail when present and otherwise the real-size image, while the
     * fallback stays the real-size image.
     */
    override val requestUrl: String? get() = (webpImage ?: image)

    override val referrer: String get() = url

    /**
     * Uses the plain int only when it is positive: with finalPriceWithCurrency null, finalPrice 0
     * yields null, while 15000 goes through formatPrice.
     */
    val formattedFinalPrice: String? get() = finalPriceWithCurrency?.formatted() ?: finalPrice.takeIf { it > 0 }?.formatPrice()

    /**
     * False both when no price could be formatted and when the formatted text is empty.
     */
    val isPriceAvailable: Boolean get() = !formattedFinalPrice.isNullOrEmpty()

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<GoodsModel> {
            // Fields are read in writeToParcel's order, and any mismatch shifts every later field.
            // A null read where !! is used throws. An unknown enum name makes valueOf throw
            // IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): GoodsModel = GoodsModel(
                browsingType = BrowsingType.valueOf(parcel.readString()!!),
                shopId = parcel.readString()!!,
                catalogProductId = parcel.readString(),
                name = parcel.readString()!!,
                url = parcel.readString()!!,
                image = parcel.readString(),
                webpImage = parcel.readString(),
                jpegImage = parcel.readString(),
                finalPrice = parcel.readInt(),
                finalPriceWithCurrency = parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<PriceWithCurrency>().createFromParcel(parcel) },
                discountRate = parcel.readInt(),
                isZonly = parcel.readInt() != 0,
                isBrand = parcel.readInt() != 0,
                discountInfo = parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<DiscountInfo>().createFromParcel(parcel) },
                isFreeShipping = parcel.readInt() != 0,
                similarSearch = parcel.readInt() != 0,
                isSavedProduct = parcel.readInt() != 0,
                shopName = parcel.readString(),
                sellableStatus = SellableStatus.valueOf(parcel.readString()!!),
                shopProductNo = parcel.readString()
            )

            override fun newArray(size: Int): Array<GoodsModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Calls ProductIdentifiable's own default isSameId instead of supplying new logic.
     */
    override fun isSameId(identifiable: ProductIdentifiable): Boolean = super<ProductIdentifiable>.isSameId(identifiable)

    override fun describeContents(): Int = 0

    /**
     * This field order is the layout CREATOR reads back, so a new field needs the same position in
     * both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(browsingType.name)
        dest.writeString(shopId)
        dest.writeString(catalogProductId)
        dest.writeString(name)
        dest.writeString(url)
        dest.writeString(image)
        dest.writeString(webpImage)
        dest.writeString(jpegImage)
        dest.writeInt(finalPrice)
        // Writes only 0 for null, or 1 and then the nested data, so the reader knows whether to
        // decode a PriceWithCurrency.
        when(finalPriceWithCurrency) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                finalPriceWithCurrency.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(discountRate)
        // Booleans are stored as 1 or 0 and read back with a "!= 0" test.
        dest.writeInt(if (isZonly) 1 else 0)
        dest.writeInt(if (isBrand) 1 else 0)
        when (discountInfo) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                discountInfo.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (isFreeShipping) 1 else 0)
        dest.writeInt(if (similarSearch) 1 else 0)
        dest.writeInt(if (isSavedProduct) 1 else 0)
        dest.writeString(shopName)
        // Enums are written by constant name, so renaming a constant makes previously written
        // names fail in valueOf.
        dest.writeString(sellableStatus.name)
        dest.writeString(shopProductNo)
    }
}
