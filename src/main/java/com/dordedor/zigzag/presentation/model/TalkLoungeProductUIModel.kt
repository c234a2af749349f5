/*
 * Wraps a selected product as a list item bound to the talk lounge product layout, filling the
 * name, brand, thumbnail, price and status card fields from that product and delegating every
 * other card field to a new ProductCardUiModel. toRemoveProductTap copies the index, pick-one flag
 * and product into a RemoveProductTap, and list diffing treats two of these items as the same
 * entry when their products share an id.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.ListItem
import com.dordedor.zigzag.presentation.util.sellableStatusToDisplayWithPrice
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardBrand
import com.pelribex.design.z_components.product.model.ProductCardDiscountedPrice
import com.pelribex.design.z_components.product.model.ProductCardImage2
import com.pelribex.design.z_components.product.model.ProductCardProductName
import com.pelribex.design.z_components.product.model.ProductStatus

data class TalkLoungeProductUIModel(
    val index: Int,
    val isPickOne: Boolean,
    val product: EpickSelectedProduct,
    val isRemoveVisible: Boolean
) : BaseBindingModel(R.layout.talk_lounge_product_item), ProductCard2 by ProductCardUiModel(), ItemDiffCallback.DiffItem, ListItem {
    // The parts not set below (badges, price before discount, like and the rest) stay unset, as in
    // an empty ProductCardUiModel.
    data class RemoveProductTap(
        val index: Int,
        val isPickOne: Boolean,
        val product: EpickSelectedProduct,
    )

    /**
     * Always returns null for these items.
     */
    fun cardPosition(): Int? = null

    /**
     * The rate is passed through unboxOrZero and converted to Float for the card's price model.
     */
    override val discountedPrice: ProductCardDiscountedPrice get() {
        // The discount rate only counts when the price is available.
        return ProductCardDiscountedPrice(
            product.formattedFinalPrice ?: "",
            (if (!product.isPriceAvailable()) null else product.discountRate).unboxOrZero.toFloat()
        )
    }

    override val productName: ProductCardProductName get() {
        return ProductCardProductName(product.title)
    }

    override val brand: ProductCardBrand get() {
        return ProductCardBrand(product.shopName)
    }

    override val thumbnail: ProductCardImage2 get() {
        // The image is built from the whole product, with a ratio setting of 1f.
        return ProductCardImage2(product, imageSetting = ProductCardImage2.ImageSetting.Ratio(1f))
    }

    /**
     * With no sellable status the card shows InStock; otherwise the status is mapped together with
     * whether the price is available.
     */
    override val salesStatus: ProductStatus get() {
        return product.sellableStatus?.let { sellableStatusToDisplayWithPrice(status = it, isPriceAvailable = product.isPriceAvailable()) } ?: ProductStatus.InStock
    }

    fun toRemoveProductTap(): RemoveProductTap {
        return RemoveProductTap(index, isPickOne, product)
    }

    /**
     * Index and flags are ignored here, so a moved or re-flagged product is still the same entry;
     * any other item type falls back to the DiffItem default.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is TalkLoungeProductUIModel) {
            product.isSameId(other.product)
        } else {
            super.areItemsTheSame(other)
        }
    }
}
