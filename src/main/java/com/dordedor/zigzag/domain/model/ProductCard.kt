/*
 * Models a product card as one Parcelable data class built from small nested Parcelable value
 * types, so the whole card can be passed through a Bundle or Intent. Getters map nested fields
 * onto the overridden interface members: image URLs become the image source's request and fallback
 * URLs, the landing URL becomes the referrer, and the shop id becomes shopId. The only mutable
 * state is the saved-product flag in ProductCardFlag.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.component.domain.model.CardItemStyle
import com.dordedor.zigzag.component.domain.model.UxBadgeBorder
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.component.domain.model.UxCatalogProductCategory
import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.component.domain.model.UxFluctuation
import com.dordedor.zigzag.component.domain.model.UxGoodsCardColorChip
import com.dordedor.zigzag.component.domain.model.UxGoodsCardFomo
import com.dordedor.zigzag.component.domain.model.UxImageSize
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.shared_model.shop.ShopDeleteAction
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.util.DpUtils
import com.pelribex.imageloader.legacy.ReferrerImageSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductCard(
    override val catalogProductId: String,
    val additionalInfo: ProductCardAdditionalInfo,
    val badge: ProductCardBadge,
    val category: ProductCardCategory,
    val image: ProductCardImage,
    val price: ProductCardPrice,
    val ranking: ProductCardRanking,
    val review: ProductCardReview,
    val shipping: ProductCardShipping,
    val shop: ProductCardShop,
    val status: ProductCardStatus,
    val title: String,
    val url: ProductCardUrl,
    val flag: ProductCardFlag
) : Parcelable, ProductIdentifiable, ReferrerImageSource {

    /**
     * Returns the plain url, which is also requestUrl's second choice, so when webpUrl is null
     * both getters yield the same value; jpegUrl is not read here.
     */
    override val fallbackUrl: String? get() {
        return image.url
    }

    /**
     * Never null, because ProductCardUrl.landingUrl is declared non-nullable.
     */
    override val referrer: String get() {
        return url.landingUrl
    }

    // Prefers the WebP image, falling back to the plain url
    override val requestUrl: String? get() {
        return image.webpUrl ?: image.url
    }

    /**
     * Reads the non-null shop id, so every card reports a shop id.
     */
    override val shopId: String get() {
        return shop.id
    }

    /**
     * Depends only on additionalInfo.cardItemStyle, a nullable raw string that is parsed and then
     * compared with CardItemStyle.Contents.
     */
    fun isContents(): Boolean {
        return CardItemStyle.safeValueOf(additionalInfo.cardItemStyle) == CardItemStyle.Contents
    }

    @Parcelize
    data class ProductCardPrice(
        val finalPrice: Int,
        val finalPriceDiscountRate: Int,
        val finalPriceSuffix: String?
    ) : Parcelable {
        /**
         * Recomputed on each access: takeIf keeps this price object only when finalPrice is above
         * zero, so zero or a negative price yields null. Otherwise the formatted number is
         * followed by the suffix, and a null suffix adds nothing; for finalPrice 12000 with suffix
         * null, the result is just DpUtils.formatNumber(12000).
         */
        val formattedFinalPrice: String? get() {
            val finalPrice = takeIf { finalPrice > 0 }?.finalPrice
            return finalPrice?.let { price ->
                "${DpUtils.formatNumber(price)}${finalPriceSuffix.orEmpty()}"
            }
        }

        /**
         * Follows formattedFinalPrice, so it is false whenever finalPrice is 0 or below.
         */
        fun isPriceAvailable(): Boolean {
            return !formattedFinalPrice.isNullOrEmpty()
        }
    }

    @Parcelize
    data class ProductCardCategory(
        val managedCategoryList: List<UxCatalogProductCategory>?
    ) : Parcelable

    /**
     * Every list defaults to null, so a badge can be built with only the lists a card needs.
     */
    @Parcelize
    data class ProductCardBadge(
        val brandNameBadgeList: List<UxDisplayBadge>? = null,
        val couponBadgeComponentList: List<UxBadgeComponent>? = null,
        val metadataEmblemBadgeList: List<UxDisplayBadge>? = null,
        val plpBadgeList: List<UxDisplayBadge>? = null,
        val thumbnailNudgeBadgeList: List<UxDisplayBadge>? = null,
        val thumbnailEmblemBadgeList: List<UxDisplayBadge>? = null
    ) : Parcelable {
        /**
         * Only type is required; every visual part, including icon, text, colours, border and
         * image sizes, may be null.
         */
        @Parcelize
        data class UxDisplayBadgeComponent(
            val type: String,
            val iconUrl: UxCommonImageUrl?,
            val text: UxCommonText?,
            val backgroundColor: UxCommonColor?,
            val border: UxBadgeBorder?,
            val imageUrl: UxCommonImageUrl?,
            val smallImageUrl: UxCommonImageUrl?,
            val imageSize: UxImageSize?,
            val smallImageSize: UxImageSize?,
        ) : Parcelable
    }

    /**
     * Every field is nullable; the card's image getters read only url and webpUrl.
     */
    @Parcelize
    data class ProductCardImage(
        val url: String?,
        val webpUrl: String?,
        val jpegUrl: String?,
        val ratio: Float?,
        val videoUrl: String?
    ) : Parcelable

    @Parcelize
    data class ProductCardShipping(
        val arrivalText: UxCommonText?
    ) : Parcelable

    @Parcelize
    data class ProductCardShop(
        val id: String,
        val name: String?,
        val status: ShopState?,
        val deleteAction: ShopDeleteAction?
    ) : Parcelable

    @Parcelize
    data class ProductCardStatus(
        val salesStatus: SellableStatus?
    ) : Parcelable

    @Parcelize
    data class ProductCardUrl(
        val landingUrl: String
    ) : Parcelable

    /**
     * isSavedProduct is a var, the only mutable field in the card, so setting it changes the
     * instance in place. Because data class equals and hashCode include it, the enclosing
     * ProductCard's equality and hash change too.
     */
    @Parcelize
    data class ProductCardFlag(
        val hasRecommendItem: Boolean?,
        var isSavedProduct: Boolean,
        val isSimilarSearch: Boolean?
    ) : Parcelable

    @Parcelize
    data class ProductCardAdditionalInfo(
        val browsingType: BrowsingType?,
        val cardItemStyle: String?,
        val colorOptionList: List<UxGoodsCardColorChip>?,
        val columnCount: Int?,
        val fomo: UxGoodsCardFomo?,
        val titleLineNumber: Int?,
        val performanceMeasurement: String?,
        val postProductType: EPickPostProductType?,
        val ubl: UxUbl?
    ) : Parcelable

    /**
     * Both the position and its fluctuation are optional, so a card may carry neither.
     */
    @Parcelize
    data class ProductCardRanking(
        val ranking: Int?,
        val rankingFluctuation: UxFluctuation?
    ) : Parcelable

    @Parcelize
    data class ProductCardReview(
        val countDisplayed: String?,
        val score: Float?
    ) : Parcelable
}
