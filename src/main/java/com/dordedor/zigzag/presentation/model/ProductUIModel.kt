/*
 * Wraps a product with its shop, prices, discount and selling flags so a list cell can draw it,
 * and the companion builds one from a DDPProductCard. Stock state is read only from the optional
 * productCard: isOutOfStock feeds getAlpha, and isSoldOut checks the status on its own.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.DiscountInfo
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency
import com.dordedor.zigzag.shared_model.product.Product
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.shared_model.shop.Shop
import com.pelribex.design.z_components.product.model.ProductStatus

/**
 * finalPrice is a var in a data class, so changing it after construction also changes equals and
 * hashCode, including for an instance already held in a hashed collection.
 */
data class ProductUIModel(
    val product: Product,
    val shop: Shop?,
    val maxPrice: Int,
    val maxPriceWithCurrency: PriceWithCurrency?,
    var finalPrice: Int,
    val finalPriceWithCurrency: PriceWithCurrency?,
    val discountRate: Int?,
    val discountInfo: DiscountInfo?,
    val browsingType: BrowsingType,
    val sellableStatus: SellableStatus,
    val isZpay: Boolean,
    val isZonly: Boolean,
    val log: String? = null,
    val ubl: UxUbl? = null,
    val columnCount: Int? = null,
    val isPriceAvailable: Boolean = true,
    val productCard: ProductCardState? = null,
) {

    /** The label that a product card can carry; a live calendar item holds one as its labelInfo. */
    class LabelModel

    companion object {
        /**
         * Hands the whole mapping to toProductCardUiModel, so the companion is only an entry
         * point.
         */
        fun toProductUIModel(ddpProductCard: DDPProductCard): ProductUIModel {
            return toProductCardUiModel(ddpProductCard)
        }
    }

    fun isOutOfStock(): Boolean {
        return productCard?.salesStatus == ProductStatus.InStock
    }

    /**
     * With a null productCard, isOutOfStock is false, so the result is 0.3f.
     */
    fun getAlpha(): Float {
        return if (isOutOfStock()) 1f else 0.3f
    }

    /**
     * Uses a type check rather than equality, so any ProductStatus.SoldOut value matches, and a
     * null productCard gives false.
     */
    fun isSoldOut(): Boolean {
        return productCard?.salesStatus is ProductStatus.SoldOut
    }

    /**
     * Lists all seventeen constructor properties in declaration order under a fixed label.
     */
    override fun toString(): String =
        "ZProductCardModel(product=$product, shop=$shop, maxPrice=$maxPrice, maxPriceWithCurrency=$maxPriceWithCurrency" +
            ", finalPrice=$finalPrice, finalPriceWithCurrency=$finalPriceWithCurrency, discountRate=$discountRate" +
            ", discountInfo=$discountInfo, browsingType=$browsingType, sellableStatus=$sellableStatus, isZpay=$isZpay" +
            ", isZonly=$isZonly, log=$log, ubl=$ubl, columnCount=$columnCount, isPriceAvailable=$isPriceAvailable" +
            ", productCard=$productCard)"
}
