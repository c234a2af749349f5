/*
 * Holds one ranked shop entry and passes it through an Android Parcel. writeToParcel writes fields
 * in declaration order, and createFromParcel reads them back in that same order, so the two must
 * change together. Nullable nested objects and the product list are each preceded by an int flag:
 * 1 when present, 0 when absent. hasCoupon and trackingId are derived on access and are not
 * parcelled.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

import annotations2.ClassRetainedMarker

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.data.response.model.HasStoryResponse
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
data class ShopRanking(
    override val shopId: String,
    override val mainDomain: String,
    val ranking: Int,
    val name: String,
    val category: String?,
    val styleList: List<ShopRankingStyle>,
    val ageList: List<String>,
    val variance: ShopRankingVariance?,
    val typicalImageUrl: String,
    val bookmarkCount: Int,
    val isFreeShipping: Boolean,
    val isZonly: Boolean,
    val couponDescription: String?,
    val isSavedShop: Boolean,
    val bestProductList: List<UxGoodsCard>?,
    val isAd: Boolean,
    val mainCopy: String?,
    val log: String?,
    val hasStory: HasStoryResponse?
) : Parcelable, ShopIdentifiable, Trackable.TrackableItem {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopRanking> {
            // Each read must mirror one write in writeToParcel; a single read out of order shifts
            // every field after it. The !! reads expect the non-null strings that the non-null
            // properties wrote.
            override fun createFromParcel(parcel: Parcel): ShopRanking = ShopRanking(
                shopId = parcel.readString()!!,
                mainDomain = parcel.readString()!!,
                ranking = parcel.readInt(),
                name = parcel.readString()!!,
                category = parcel.readString(),
                styleList = List(parcel.readInt()) { ShopRankingStyle.CREATOR.createFromParcel(parcel) },
                ageList = parcel.createStringArrayList()!!,
                variance = if (parcel.readInt() != 0) parcelableCreator<ShopRankingVariance>().createFromParcel(parcel) else null,
                typicalImageUrl = parcel.readString()!!,
                bookmarkCount = parcel.readInt(),
                isFreeShipping = parcel.readInt() != 0,
                isZonly = parcel.readInt() != 0,
                couponDescription = parcel.readString(),
                isSavedShop = parcel.readInt() != 0,
                // Null entries are kept as read, without a check
                bestProductList = @Suppress("UNCHECKED_CAST") if (parcel.readInt() != 0) List(parcel.readInt()) { parcel.readParcelable<UxGoodsCard>(ShopRanking::class.java.classLoader) } as List<UxGoodsCard> else null,
                isAd = parcel.readInt() != 0,
                mainCopy = parcel.readString(),
                log = parcel.readString(),
                hasStory = if (parcel.readInt() != 0) HasStoryResponse.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<ShopRanking?> = arrayOfNulls(size)
        }
    }

    /**
     * True only for a non-null, non-empty description, so "" counts as no coupon.
     */
    val hasCoupon: Boolean get() = couponDescription != null && couponDescription.isNotEmpty()

    /**
     * For shopId "123" this yields "c_t_123".
     */
    override val trackingId: String get() = "c_t_$shopId"

    override fun describeContents(): Int = 0

    /**
     * The same flags value is passed down to every nested write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shopId)
        dest.writeString(mainDomain)
        dest.writeInt(this@ShopRanking.ranking)
        dest.writeString(name)
        dest.writeString(category)

        dest.writeInt(styleList.size)
        for (style in styleList) {
            style.writeToParcel(dest, flags)
        }

        dest.writeStringList(ageList)
        if (variance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            variance.writeToParcel(dest, flags)
        }

        dest.writeString(typicalImageUrl)
        dest.writeInt(bookmarkCount)
        dest.writeInt(if (isFreeShipping) 1 else 0)
        dest.writeInt(if (isZonly) 1 else 0)
        dest.writeString(couponDescription)
        dest.writeInt(if (isSavedShop) 1 else 0)

        // Null writes only 0. A non-null list writes 1, then its size, then the entries, so an
        // empty list writes 1 and 0.
        if (bestProductList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bestProductList.size)
            for (bestProduct in bestProductList) {
                dest.writeParcelable(bestProduct, flags)
            }
        }

        dest.writeInt(if (isAd) 1 else 0)
        dest.writeString(mainCopy)
        dest.writeString(log)

        // The branches are in the opposite order from variance, but the written layout matches: 1
        // then the story, or 0 alone.
        if (hasStory != null) {
            dest.writeInt(1)
            hasStory.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
}
