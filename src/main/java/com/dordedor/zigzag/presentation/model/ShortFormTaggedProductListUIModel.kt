/*
 * Binds one product card, tagged on a short-form item, to a fixed list layout together with its
 * position. Both action builders pack that same card and position, so whoever handles the action
 * knows which row it came from.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class ShortFormTaggedProductListUIModel(
    val model: ProductUIModel,
    val position: Int,
) : BaseBindingModel(R.layout.short_form_tagged_product_list_item),
    ItemDiffCallback.DiffItem {

    /**
     * Both actions carry the card and its list position, which lets a handler update the exact
     * row.
     */
    sealed class ShortFormTaggedProductAction {
        data class Product(
            val productCard: ProductUIModel,
            val position: Int,
        ) : ShortFormTaggedProductAction()

        data class ToggleGoodsBookmark(
            val productCard: ProductUIModel,
            val position: Int,
        ) : ShortFormTaggedProductAction()
    }

    /**
     * Returns a copy whose product card has its like element set to invisible; when the card or
     * its like is null, that part stays null.
     */
    fun withoutDiscount(): ProductUIModel = model.copy(
        productCard = model.productCard?.copy(
            like = model.productCard?.like?.copy(visible = false),
        ),
    )

    fun toProductAction(): ShortFormTaggedProductAction =
        ShortFormTaggedProductAction.Product(
            model, position
        )

    /**
     * Uses the unchanged model, not the withoutDiscount copy.
     */
    fun toToggleBookmarkAction(): ShortFormTaggedProductAction =
        ShortFormTaggedProductAction.ToggleGoodsBookmark(
            model, position
        )
}
