/*
 * Defines product rows for a list, where each row's layout resource also serves as its string
 * resource. The one row kind wraps a selected product with its index. On creation it builds a card
 * model with badges, ranking and review hidden, and it can turn itself into a remove action for
 * that index. During diffing, two such rows are the same item when their catalog product ids
 * match.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.util.convertProductCard

sealed class ProductListItemUiModel(
    private val layoutRes: Int,
) : StringResourceItem(layoutRes), ItemDiffCallback.DiffItem {
    /**
     * Returns the layout id given to the constructor, the same value passed to StringResourceItem.
     */
    override fun getStringRes(): Int {
        return layoutRes
    }

    data class EpickUploadProductUiModel(
        val product: EpickSelectedProduct,
        val index: Int,
    ) : ProductListItemUiModel(
        layoutRes = R.layout.epick_upload_product_list_item,
    ) {
        /**
         * Converted once when the row is constructed, with badges, ranking, reviews and the
         * similar-product action all turned off.
         */
        val productCardUiModel = product.productCard.convertProductCard(
            isShowBadges = false,
            similarActionModel = null,
            isShowRanking = false,
            isShowReview = false,
        )

        /**
         * The action carries the stored index rather than the product, so it points at the
         * position this row was built with.
         */
        fun toRemoveAction(): EpickUploadProductAction.RemoveProductAction {
            return EpickUploadProductAction.RemoveProductAction(index)
        }

        sealed class EpickUploadProductAction {
            data class RemoveProductAction(val index: Int) : EpickUploadProductAction()
        }
    }

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        // Upload rows match on catalog product id alone, even when their index differs. Any other
        // pairing falls back to the inherited check.
        if (this is EpickUploadProductUiModel && other is EpickUploadProductUiModel) {
            return this.product.catalogProductId == other.product.catalogProductId
        }

        return super.areItemsTheSame(other)
    }
}
