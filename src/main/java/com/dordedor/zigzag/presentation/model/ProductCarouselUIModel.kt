/*
 * Sealed base for product carousel rows: each subclass passes its layout resource to
 * StringResourceItem, and the private constructor leaves the nested classes as the only
 * subclasses.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

sealed class ProductCarouselUIModel private constructor(
    stringRes: Int
) : StringResourceItem(stringRes), ItemDiffCallback.DiffItem {

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when {
            // Two upload rows count as the same item whenever their catalogProductId values are
            // equal, even if other product fields differ; every other pairing falls back to the
            // inherited check.
            this is EPickUploadProductUIModel && other is EPickUploadProductUIModel -> {
                product.catalogProductId == other.product.catalogProductId
            }
            else -> super.areItemsTheSame(other)
        }
    }

    data class EPickUploadProductUIModel(val product: EpickSelectedProduct) :
        ProductCarouselUIModel(R.layout.epick_upload_product_carousel_item)
}
