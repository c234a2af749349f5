package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.model.shop.Shop
import de.CategoryGroup
import java.util.ArrayList

sealed class DDPComponent(
    @Transient
    open val type: DDPComponentType,
    @Transient
    open val id: String
): DDPLayoutable {

    /**
     * Nested here but not a DDPComponent subclass. Its Parcelable support is written by hand
     * below.
     */
    data class DDPProductCard(
        private val product: Product,
        private val shop: Shop,
        val rank: Int,
        val browsingType: BrowsingType,
        val isSoldOut: Boolean,
        val isAdult: Boolean,
        val title: String,
        val discountRate: Int,
        val currency: PriceWithCurrency,
        private val originalPriceCurrencyScale: Int,
        val originalPrice: PriceWithCurrency,
        val isFreeShipping: Boolean,
        val wishCount: Int?,
        private val badge: LeftTopProductBadge?,
        val summary: ReviewSummary?,
        val subtitle: String?,
        val badges: ArrayList<UxDisplayBadge>?,
        val extraBadges: ArrayList<UxDisplayBadge>?,
        val sideBadges: ArrayList<UxDisplayBadge>?,
        val bottomBadges: ArrayList<UxDisplayBadge>?,
        private val ubl: UxUbl?,
        val thumbnailBadges: ArrayList<UxDisplayBadge>?,
        val trackingId: String?,
    ) : Parcelable {

        data class ReviewSummary(
            val reviewScore: Float? = null,
            val reviewCount: String? = null,
        ): Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // A Float has no null encoding of its own, so a flag int precedes it. writeString
                // below encodes a null reviewCount by itself.
                if (reviewScore == null) {
                    out.writeInt(0) // null 여부
                } else {
                    out.writeInt(1) // not null 여부
                    out.writeFloat(reviewScore)
                }

                out.writeString(reviewCount)
            }

            class Creator : Parcelable.Creator<ReviewSummary> {
                override fun createFromParcel(parcel: Parcel): ReviewSummary {
                    return ReviewSummary(
                        if(parcel.readInt() == 0) null else parcel.readFloat(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ReviewSummary?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ReviewSummary> = Creator()
            }
        }

        class Creator : Parcelable.Creator<DDPProductCard> {
            override fun createFromParcel(parcel: Parcel): DDPProductCard {
                // Kotlin evaluates these arguments left to right, so the argument order is the
                // read order and must follow writeToParcel field by field.
                return DDPProductCard(
                    Product.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable<Shop>(DDPProductCard::class.java.classLoader)!!,
                    parcel.readInt(),
                    BrowsingType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt(),
                    PriceWithCurrency.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    PriceWithCurrency.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if(parcel.readInt() == 0) null else LeftTopProductBadge.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else ReviewSummary.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else ArrayList((0 until parcel.readInt()).map {
                            // The enclosing read takes the presence flag, then the size; this body
                            // runs once per badge.
                            UxDisplayBadge.CREATOR.createFromParcel(parcel)
                    }),
                    if(parcel.readInt() == 0) null else ArrayList((0 until parcel.readInt()).map {
                            UxDisplayBadge.CREATOR.createFromParcel(parcel)
                    }),
                    if(parcel.readInt() == 0) null else ArrayList((0 until parcel.readInt()).map {
                            UxDisplayBadge.CREATOR.createFromParcel(parcel)
                    }),
                    if(parcel.readInt() == 0) null else ArrayList((0 until parcel.readInt()).map {
                            UxDisplayBadge.CREATOR.createFromParcel(parcel)
                    }),
                    if(parcel.readInt() == 0) null else UxUbl.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else ArrayList((0 until parcel.readInt()).map {
                            UxDisplayBadge.CREATOR.createFromParcel(parcel)
                    }),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<DDPProductCard?> { return arrayOfNulls(size) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DDPProductCard> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in exactly the order Creator.createFromParcel reads them. Adding,
         * removing or reordering a field here must be mirrored there, or every later read lands on
         * the wrong bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Product is written inline with no null flag or class name, so Product.CREATOR must
            // read it back at this exact position.
            product.writeToParcel(parcel, flags)
            // writeParcelable records the class name, which readParcelable resolves with this
            // class's loader.
            parcel.writeParcelable(shop, 0)
            parcel.writeInt(rank)
            // Stored by constant name. Renaming a BrowsingType constant makes valueOf throw for
            // parcels that carry the old name.
            parcel.writeString(browsingType.name)
            // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
            parcel.writeInt(if (isSoldOut) 1 else 0)
            parcel.writeInt(if (isAdult) 1 else 0)
            parcel.writeString(title)
            parcel.writeInt(discountRate)
            currency.writeToParcel(parcel, flags)
            parcel.writeInt(originalPriceCurrencyScale)
            originalPrice.writeToParcel(parcel, flags)
            parcel.writeInt(if (isFreeShipping) 1 else 0)

            // A nullable value gets a leading 0 (null) or 1 (present) int, and the value follows
            // only when the flag is 1.
            if(wishCount == null) {
                parcel.writeInt(0) // null 여부
            } else {
                parcel.writeInt(1) // not null 여부
                parcel.writeInt(wishCount)
            }

            if(badge == null) {
                parcel.writeInt(0) // null 여부
            } else {
                parcel.writeInt(1) // not null 여부
                badge.writeToParcel(parcel, flags)
            }

            if(summary == null) {
                parcel.writeInt(0) // null 여부
            } else {
                parcel.writeInt(1) // not null 여부
                summary.writeToParcel(parcel, flags)
            }

            parcel.writeString(subtitle)

            // Each badge list is written as the presence flag, then its size, then every badge. A
            // non-null empty list becomes 1, 0 and reads back as an empty list, not null.
            if(this.badges == null) {
                parcel.writeInt(0) // null 여부
            } else {
                parcel.writeInt(1) // not null 여부
                parcel.writeInt(this.badges.size)

                this.badges.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            if(this.extraBadges == null) {
                parcel.writeInt(0) // null 여부
            } else {
                parcel.writeInt(1) // not null 여부
                parcel.writeInt(this.extraBadges.size)

                this.extraBadges.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            if(this.sideBadges == null) {
                parcel.writeInt(0) // null 여부
            } else {
                parcel.writeInt(1) // not null 여부
                parcel.writeInt(this.sideBadges.size)

                this.sideBadges.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            if(this.bottomBadges == null) {
                parcel.writeInt(0) // null 여부
            } else {
                parcel.writeInt(1) // not null 여부
                parcel.writeInt(this.bottomBadges.size)

                this.bottomBadges.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            if(ubl == null) {
                parcel.writeInt(0) // null 여부
            } else {
                parcel.writeInt(1) // not null 여부
                ubl.writeToParcel(parcel, flags)
            }

            if(this.thumbnailBadges == null) {
                parcel.writeInt(0) // null 여부
            } else {
                parcel.writeInt(1) // not null 여부
                parcel.writeInt(this.thumbnailBadges.size)

                this.thumbnailBadges.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            parcel.writeString(trackingId)
        }
    }

    data class DDPProductCardGroup(
        override val type: DDPComponentType,
        override val id: String,
        override val categoryList: List<DDPCategoryItem>,
        override val subCategoryList: List<DDPCategoryItem>?,
        override val itemList: List<DDPProductCard>,
        val shopFilterList: List<SelroVanItem>?,
        val filterList: List<SelroVanItem>,
        val sortingList: List<SelroVanItem>,
        val header: DDPHeaderItem?,
        val captionTitle: TextElement?,
        val after: String?
    ) : DDPComponent(type, id), CategoryGroup.Group
}
