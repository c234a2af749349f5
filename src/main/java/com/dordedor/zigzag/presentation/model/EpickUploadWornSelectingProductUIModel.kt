/*
 * Holds one selected product for a list row bound to the selecting-product item layout, plus a
 * flag marking the last row.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class EpickUploadWornSelectingProductUIModel(
    val product: EpickSelectedProduct,
    val isLast: Boolean,
) : BaseBindingModel(R.layout.epick_upload_worn_selecting_product_item), ItemDiffCallback.DiffItem {

    /**
     * Both comparisons just return the inherited result and add no checks of their own.
     */
    override fun areItemsTheSame(diffItem: ItemDiffCallback.DiffItem): Boolean {
        return super.areItemsTheSame(diffItem)
    }

    override fun areContentsTheSame(diffItem: ItemDiffCallback.DiffItem): Boolean {
        return super.areContentsTheSame(diffItem)
    }
}
