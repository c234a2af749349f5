/*
 * Models a browsed goods entry whose own title, image, discount rate and free-shipping flag sit
 * beside an optional nested Product, with most getters forwarding to that Product. Each getter
 * falls back to a neutral value (null, false, 0 or an empty string) when the Product is absent.
 * Price strings are built inside Product, where currency-aware formatting is tried first. The only
 * mutable state is the Product's saved flag.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.product.DiscountInfo
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency
import com.dordedor.zigzag.util.DpUtils
import com.google.gson.annotations.SerializedName

data class BrowserGoods(
    private val title: String?,
    private val imageUrl: String?,
    private val price: Int,
    private val discountRate: Int,
    private val product: Product?,
    private val freeShipping: Boolean,
    val promotionMessage: String?,
    @SerializedName("promotion_banners")
    val promotionBannerList: List<PromotionBanner>?
) {
    // region Product

    val productId: String?
        get() = product?.id

    val catalogProductId: String?
        get() = product?.catalogProductId

    val shopId: String?
        get() = product?.shopId

    /**
     * A null or empty own title falls back to the product name, then to an empty string, so
     * callers never receive null.
     */
    val typicalTitle: String
        get() = title?.takeIf { it.isNotEmpty() } ?: product?.name ?: ""

    val typicalImageUrl: String
        get() = imageUrl?.takeIf { it.isNotEmpty() } ?: product?.imageUrl ?: ""

    /**
     * Does nothing when there is no product; a data-class copy of this object shares the same
     * Product, so the change shows in both.
     */
    fun updateSavedProduct(isSavedProduct: Boolean) {
        product?.isSavedProduct = isSavedProduct
    }

    fun getProductStatus(): ProductStatus? {
        return product?.status
    }

    val isZonly: Boolean
        get() = product?.isZonly ?: false

    val isBrand: Boolean
        get() = product?.isBrand ?: false

    /**
     * Either source being true is enough, so the product flag cannot turn off a true entry-level
     * flag.
     */
    val isFreeShipping: Boolean
        get() = freeShipping || (product?.freeShipping ?: false)

    val shippingInfo: String?
        get() = product?.shippingInfo

    /**
     * The product stores this as a nullable Boolean, and null reads as false here.
     */
    val isSavedProduct: Boolean
        get() = product?.isSavedProduct ?: false

    val discountInfo: DiscountInfo?
        get() = product?.discountInfo

    val formattedFinalPrice: String?
        get() = product?.formattedFinalPrice

    val finalPriceWithCurrency: PriceWithCurrency?
        get() = product?.finalPriceWithCurrency

    val finalPrice: Int
        get() = product?.finalPrice ?: 0

    /**
     * Only a positive own rate wins: own 0 with product 15 gives 15, and both absent gives 0.
     */
    val typicalDiscountRate: Int
        get() = discountRate.takeIf { it > 0 } ?: product?.discountRate ?: 0

    val formattedMaxPrice: String?
        get() = product?.formattedMaxPrice

    val shouldShowDiscountInfo: Boolean
        get() = discountInfo?.shouldShow ?: false

    /**
     * True if any one of discount info, shipping text or promotion text is present.
     */
    val hasAdditionalInfo: Boolean
        get() = shouldShowDiscountInfo || !shippingInfo.isNullOrEmpty() || !promotionMessage.isNullOrEmpty()

    val reviewTotalCount: Int
        get() = product?.reviews?.totalCount ?: 0

    val selectOptionUrl: String?
        get() = product?.selectOptionUrl

    data class Product(
        val shopId: String,
        val catalogProductId: String?,
        val id: String,
        val name: String,
        val status: ProductStatus?,
        val imageUrl: String?,
        val selectOptionUrl: String?,
        val maxPrice: Int,
        val maxPriceWithCurrency: PriceWithCurrency?,
        val finalPrice: Int,
        val finalPriceWithCurrency: PriceWithCurrency?,
        val discountRate: Int,
        val isZonly: Boolean,
        val isBrand: Boolean,
        val freeShipping: Boolean,
        val shippingInfo: String?,
        var isSavedProduct: Boolean?,
        val isSavedShop: Boolean?,
        val discountInfo: DiscountInfo?,
        val reviews: Reviews?
    ) {

        /**
         * Without currency data, a final price of 0 or less gives null rather than a formatted
         * zero.
         */
        val formattedFinalPrice: String?
            get() = finalPriceWithCurrency?.formatted() ?: finalPrice.takeIf { it > 0 }?.let { DpUtils.formatPrice(it) }

        val formattedMaxPrice: String?
            get() = maxPriceWithCurrency?.formatted() ?: maxPrice.takeIf { it > 0 }?.let { DpUtils.formatPrice(it) }

        data class Reviews(
            val totalCount: Int
        )
    }

    enum class ProductStatus {
        NORMAL, SOLD_OUT
    }

    // endregion
}
