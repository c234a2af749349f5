/*
 * Defines a product card as a Parcelable data class with three nested Parcelable types, each
 * writing its own Parcel layout by hand. Computed properties turn the stored prices, ranking and
 * sales status into display values and sold-out or closed checks. convertToUxGoodsCard maps the
 * card into a UxGoodsCard that wraps a GoodsModel. The outer writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and the same presence flags. Nested
 * objects are written inline through their own writeToParcel, so the reader calls each nested
 * createFromParcel at the same position.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.core.text.HtmlCompat
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.shared_model.product.ShippingFeeType
import com.dordedor.zigzag.shared_model.shop.Shop
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.util.DpUtils
import com.pelribex.imageloader.legacy.ReferrerImageSource
import kotlinx.parcelize.parcelableCreator

/**
 * The Parcel layout follows constructor order. A nullable field that is not a String or a
 * writeParcelable value gets a 0/1 presence int before its value. Nullable strings rely on
 * writeString. ubl and oneDayDelivery rely on writeParcelable, which handles null itself.
 */
@ClassRetainedMarker
data class DDPProductCard(
    val product: Product,
    val shop: Shop,
    val discountRate: Int,
    val browsingType: BrowsingType,
    val isBrand: Boolean,
    val isZonly: Boolean,
    val umdProductId: String?,
    val finalPrice: Int,
    val finalPriceWithCurrency: PriceWithCurrency,
    val maxPrice: Int,
    val maxPriceWithCurrency: PriceWithCurrency,
    val isSavedProduct: Boolean,
    val ranking: Int?,
    val viewedProductBadge: ViewedProductBadge?,
    val reviewSummary: ReviewSummary? = null,
    val log: String?,
    val brandNameBadgeList: List<UxDisplayBadge>? = null,
    val metadataEmblemBadgeList: List<UxDisplayBadge>? = null,
    val thumbnailEmblemBadgeList: List<UxDisplayBadge>? = null,
    val thumbnailNudgeBadgeList: List<UxDisplayBadge>?,
    val ubl: UxUbl? = null,
    val badgeList: List<UxDisplayBadge>? = null,
    val cardItemStyle: String? = null,
    val oneDayDelivery: UxCommonText? = null,
) : Parcelable {
    /**
     * Holds the catalog identity and image URLs of one card's product. As a ReferrerImageSource it
     * supplies the request, referrer and fallback URLs from these fields.
     */
    @ClassRetainedMarker
    data class Product(
        override val shopId: String,
        override val catalogProductId: String?,
        val name: String,
        val url: String,
        val imageUrl: String,
        val webpImageUrl: String? = null,
        val salesStatus: SalesStatus?,
        val shippingFeeType: ShippingFeeType,
        val titleLineNumber: Int? = null
    ) : ProductIdentifiable, ReferrerImageSource, Parcelable {
        /**
         * If webpImageUrl is null, requestUrl and fallbackUrl both resolve to imageUrl, so the
         * fallback repeats the same URL.
         */
        override val requestUrl: String
            get() = webpImageUrl ?: imageUrl

        /**
         * Sends the product page url as the referrer for the image request.
         */
        override val referrer: String
            get() = url

        override val fallbackUrl: String
            get() = imageUrl

        fun isFreeShipping() = shippingFeeType == ShippingFeeType.FREE_SHIPPING

        /**
         * Uses the fully qualified name because the nested Product shadows the shared Product
         * type. salesStatus and titleLineNumber are not carried over.
         */
        fun toCommonProduct() = com.dordedor.zigzag.shared_model.product.Product(
            shopId = shopId,
            catalogProductId = catalogProductId,
            name = name,
            url = url,
            imageUrl = imageUrl,
            webpImageUrl = webpImageUrl,
            shippingFeeType = shippingFeeType
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes six strings, then salesStatus as a flag and enum name, then shippingFeeType by
         * name, then titleLineNumber as a flag and int. Enums are stored by name, so renaming a
         * constant makes the reader's valueOf throw IllegalArgumentException on older parcels.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(shopId)
            dest.writeString(catalogProductId)
            dest.writeString(name)
            dest.writeString(url)
            dest.writeString(imageUrl)
            dest.writeString(webpImageUrl)
            // The flag lets the reader tell a missing status apart from a present one before it
            // calls valueOf. valueOf cannot accept a null name.
            if (salesStatus == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(salesStatus.name)
            }
            dest.writeString(shippingFeeType.name)
            if (titleLineNumber == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(titleLineNumber)
            }
        }

        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                // Kotlin evaluates arguments in call-site order, named ones included, so the reads
                // run top to bottom and match the write order. Reordering these lines would
                // scramble the fields. The !! calls hold because the writer only writes non-null
                // values for those strings.
                return Product(
                    shopId = parcel.readString()!!,
                    catalogProductId = parcel.readString(),
                    name = parcel.readString()!!,
                    url = parcel.readString()!!,
                    imageUrl = parcel.readString()!!,
                    webpImageUrl = parcel.readString(),
                    salesStatus = if (parcel.readInt() == 0) null else SalesStatus.valueOf(parcel.readString()!!),
                    shippingFeeType = ShippingFeeType.valueOf(parcel.readString()!!),
                    titleLineNumber = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }

    @ClassRetainedMarker
    data class ReviewSummary(
        val reviewScore: Float? = null,
        val reviewCount: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * reviewScore gets a presence int and then the float. reviewCount goes through
         * writeString, which carries null itself.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (reviewScore == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(reviewScore)
            }
            dest.writeString(reviewCount)
        }

        companion object CREATOR : Parcelable.Creator<ReviewSummary> {
            /**
             * Reads the presence int first, then the float only if the flag was nonzero. Example:
             * flag 1 with 4.5 gives reviewScore 4.5, and flag 0 gives null without reading a
             * float.
             */
            override fun createFromParcel(parcel: Parcel): ReviewSummary {
                return ReviewSummary(
                    reviewScore = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    reviewCount = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ReviewSummary?> {
                return arrayOfNulls(size)
            }
        }

    }

    @ClassRetainedMarker
    data class ViewedProductBadge(
        val backgroundColor: UxCommonColor,
        val text: UxCommonText
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeParcelable writes a class-name header before each value, so the reader has to
         * supply a class loader to rebuild the objects.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(backgroundColor, flags)
            dest.writeParcelable(text, flags)
        }

        companion object CREATOR : Parcelable.Creator<ViewedProductBadge> {
            override fun createFromParcel(parcel: Parcel): ViewedProductBadge {
                // The !! assumes both values were written non-null, which the non-null constructor
                // types ensure on the write side.
                return ViewedProductBadge(
                    backgroundColor = parcel.readParcelable<UxCommonColor>(ViewedProductBadge::class.java.classLoader)!!,
                    text = parcel.readParcelable<UxCommonText>(ViewedProductBadge::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<ViewedProductBadge?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Prefers the currency-formatted text and falls back to formatting the plain finalPrice only
     * when it is above 0. Example: formatted() returns null and finalPrice is 0, so the result is
     * null and isPriceAvailable becomes false.
     */
    val formattedFinalPrice: String? get() = finalPriceWithCurrency.formatted() ?: finalPrice.takeIf { it > 0 }?.let { DpUtils.formatPrice(it) }

    /**
     * Uses only the Int maxPrice and ignores maxPriceWithCurrency. A value of 0 or below yields
     * null.
     */
    val formattedMaxPrice: String? get() = maxPrice.takeIf { it > 0 }?.let { DpUtils.formatPrice(it) }

    val isVisibleRanking: Boolean get() = ranking != null

    /**
     * HtmlCompat turns &nbsp; into a non-breaking space, so ranking 3 becomes "3" followed by
     * U+00A0. Passing 0 as flags selects legacy HTML mode.
     */
    val rankingText: String? get() = ranking?.let { HtmlCompat.fromHtml("$it&nbsp;", 0).toString() }

    /**
     * Needs both a non-empty final price and a positive discount. Example: discountRate 20 with
     * formattedFinalPrice null gives false.
     */
    val showOriginalPrice: Boolean get() = isPriceAvailable && discountRate > 0

    val isPriceAvailable: Boolean get() = !formattedFinalPrice.isNullOrEmpty()

    fun isClosed(): Boolean {
        return product.salesStatus == SalesStatus.CLOSED
    }

    /**
     * An explicit salesStatus wins, and the price is checked only when salesStatus is null.
     * Example: a CLOSED status returns false here without looking at the price, and
     * isSoldOutOrClosed still reports true through isClosed.
     */
    fun isSoldOut(): Boolean {
        return product.salesStatus?.let { it == SalesStatus.SOLD_OUT } ?: PriceStatus.isSoldOut(finalPriceWithCurrency.priceWithoutDecimal)
    }

    fun isSoldOutOrClosed(): Boolean {
        return isSoldOut() || isClosed()
    }

    /**
     * A null cardItemStyle is still passed to safeValueOf. The card counts as Contents only if the
     * parsed style equals CardItemStyle.Contents.
     */
    val isContents: Boolean get() {
        return CardItemStyle.safeValueOf(cardItemStyle) == CardItemStyle.Contents
    }

    /**
     * Chooses the status from price alone. Example: priceWithoutDecimal 0 gives SOLD_OUT, and
     * 15000 gives ON_SALE.
     */
    private fun sellableStatusUsingPrice(currency: PriceWithCurrency): SellableStatus {
        return when (currency.priceWithoutDecimal > 0) {
            true -> SellableStatus.ON_SALE
            else -> SellableStatus.SOLD_OUT
        }
    }

    /**
     * GoodsModel is built positionally, so the argument order must match its constructor. The
     * literal null and false arguments fill slots the card has no data for. The sellable status
     * comes from salesStatus when present, otherwise from the final price. A null reviewSummary
     * leaves both review fields null.
     */
    fun convertToUxGoodsCard(): UxGoodsCard {
        return UxGoodsCard(
            goods = GoodsModel(
                browsingType,
                product.shopId,
                product.catalogProductId,
                product.name,
                product.url,
                product.imageUrl,
                product.webpImageUrl,
                null,
                finalPrice,
                finalPriceWithCurrency,
                discountRate,
                isZonly,
                isBrand,
                null,
                product.shippingFeeType == ShippingFeeType.FREE_SHIPPING,
                false,
                isSavedProduct,
                shop.name,
                product.salesStatus?.toSellableStatus() ?: sellableStatusUsingPrice(finalPriceWithCurrency)
            ),
            columnCount = null,
            ranking = ranking,
            log = log,
            imageRatio = null,
            reviewCount = reviewSummary?.reviewCount,
            reviewScore = reviewSummary?.reviewScore,
            brandNameBadgeList = brandNameBadgeList,
            thumbnailEmblemBadgeList = thumbnailEmblemBadgeList,
            thumbnailNudgeBadgeList = thumbnailNudgeBadgeList,
            badgeList = badgeList,
            ubl = ubl,
            oneDayDelivery = oneDayDelivery,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Product is written inline without a class header, so createFromParcel must call
     * Product.createFromParcel as its first read. Booleans are stored as 1 or 0 ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        product.writeToParcel(dest, flags)
        dest.writeParcelable(shop, flags)
        dest.writeInt(discountRate)
        dest.writeString(browsingType.name)
        dest.writeInt(if (isBrand) 1 else 0)
        dest.writeInt(if (isZonly) 1 else 0)
        dest.writeString(umdProductId)
        dest.writeInt(finalPrice)
        dest.writeParcelable(finalPriceWithCurrency, flags)
        dest.writeInt(maxPrice)
        dest.writeParcelable(maxPriceWithCurrency, flags)
        dest.writeInt(if (isSavedProduct) 1 else 0)
        // Writes a presence int and then the value, because writeInt cannot carry a null Int.
        if (ranking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ranking)
        }
        // After the presence flag, the badge writes its own fields inline. The reader must call
        // ViewedProductBadge.createFromParcel right after reading a flag of 1.
        if (viewedProductBadge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            viewedProductBadge.writeToParcel(dest, flags)
        }
        if (reviewSummary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reviewSummary.writeToParcel(dest, flags)
        }
        dest.writeString(log)
        // Each badge list is written as a presence flag, a size and then each badge inline with no
        // per-item header. An empty list writes 1 and 0 and reads back as an empty list, not null.
        if (brandNameBadgeList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(brandNameBadgeList.size)
            brandNameBadgeList.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (metadataEmblemBadgeList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(metadataEmblemBadgeList.size)
            metadataEmblemBadgeList.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (thumbnailEmblemBadgeList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(thumbnailEmblemBadgeList.size)
            thumbnailEmblemBadgeList.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (thumbnailNudgeBadgeList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(thumbnailNudgeBadgeList.size)
            thumbnailNudgeBadgeList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // No presence flag is written here, because writeParcelable writes its own null marker.
        // The same holds for oneDayDelivery below.
        dest.writeParcelable(ubl, flags)
        if (badgeList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(badgeList.size)
            badgeList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(cardItemStyle)
        dest.writeParcelable(oneDayDelivery, flags)
    }

    companion object CREATOR : Parcelable.Creator<DDPProductCard> {
        /**
         * Relies on argument evaluation in written order to consume the parcel in the same
         * sequence writeToParcel produced. A field added on one side only shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): DDPProductCard {
            return DDPProductCard(
                product = Product.createFromParcel(parcel),
                shop = parcel.readParcelable<Shop>(DDPProductCard::class.java.classLoader)!!,
                discountRate = parcel.readInt(),
                browsingType = BrowsingType.valueOf(parcel.readString()!!),
                isBrand = parcel.readInt() != 0,
                isZonly = parcel.readInt() != 0,
                umdProductId = parcel.readString(),
                finalPrice = parcel.readInt(),
                finalPriceWithCurrency = parcel.readParcelable<PriceWithCurrency>(DDPProductCard::class.java.classLoader)!!,
                maxPrice = parcel.readInt(),
                maxPriceWithCurrency = parcel.readParcelable<PriceWithCurrency>(DDPProductCard::class.java.classLoader)!!,
                isSavedProduct = parcel.readInt() != 0,
                ranking = if (parcel.readInt() == 0) null else parcel.readInt(),
                viewedProductBadge = if (parcel.readInt() == 0) null else ViewedProductBadge.createFromParcel(parcel),
                reviewSummary = if (parcel.readInt() == 0) null else ReviewSummary.createFromParcel(parcel),
                log = parcel.readString(),
                brandNameBadgeList = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    buildList(size) {
                        // buildList(size) presizes the list, and repeat reads exactly size badges
                        // through the creator that parcelableCreator resolves for UxDisplayBadge.
                        // The other badge lists below follow the same pattern.
                        repeat(size) {
                            add(parcelableCreator<UxDisplayBadge>().createFromParcel(parcel))
                        }
                    }
                },
                metadataEmblemBadgeList = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    buildList(size) {
                        repeat(size) {
                            add(parcelableCreator<UxDisplayBadge>().createFromParcel(parcel))
                        }
                    }
                },
                thumbnailEmblemBadgeList = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    buildList(size) {
                        repeat(size) {
                            add(parcelableCreator<UxDisplayBadge>().createFromParcel(parcel))
                        }
                    }
                },
                thumbnailNudgeBadgeList = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    buildList(size) {
                        repeat(size) {
                            add(parcelableCreator<UxDisplayBadge>().createFromParcel(parcel))
                        }
                    }
                },
                ubl = parcel.readParcelable(DDPProductCard::class.java.classLoader),
                badgeList = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    buildList(size) {
                        repeat(size) {
                            add(parcelableCreator<UxDisplayBadge>().createFromParcel(parcel))
                        }
                    }
                },
                cardItemStyle = parcel.readString(),
                oneDayDelivery = parcel.readParcelable(DDPProductCard::class.java.classLoader),
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires for
         * array unmarshalling.
         */
        override fun newArray(size: Int): Array<DDPProductCard?> {
            return arrayOfNulls(size)
        }
    }
}
