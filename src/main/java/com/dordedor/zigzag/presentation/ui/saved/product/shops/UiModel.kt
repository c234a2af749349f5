/*
 * Models the rows of the saved-product shops list and tells the diff logic when two rows match.
 * Each subclass fixes its row layout through layoutRes.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.shops

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ShopOnSavedProduct
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

sealed class UiModel constructor(
    @LayoutRes val layoutRes: Int
) : ItemDiffCallback.DiffItem {

    /**
     * Two shop rows count as the same item when their shops share an id; any pair involving a
     * header falls back to the DiffItem default.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (this is ShopUIModel && other is ShopUIModel) {
            this.shopOnSavedProduct.shop.isSameId(other.shopOnSavedProduct.shop)
        } else super.areItemsTheSame(other)
    }

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (this is ShopUIModel && other is ShopUIModel) {
            // Only the saved flag and the product count are compared, so changes to other shop
            // fields do not redraw an existing row.
            this.shopOnSavedProduct.isSavedShop == other.shopOnSavedProduct.isSavedShop && this.shopOnSavedProduct.productCount == other.shopOnSavedProduct.productCount
        } else super.areContentsTheSame(other)
    }

    data class ShopUIModel(
        val shopOnSavedProduct: ShopOnSavedProduct
    ) : UiModel(R.layout.saved_product_shops_item)

    /**
     * count is the number shown in the list header.
     */
    data class HeaderUIModel(
        val count: Int,
    ) : UiModel(R.layout.saved_product_shops_header_item)
}
