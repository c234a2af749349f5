package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

/**
 * One row of the short-form detail's tagged product sheet: the card of [product], at [position]
 * in the page's product list, and the actions the row sends.
 */
data class ShortFormTaggedProductItem(
    val product: ProductUIModel,
    val position: Int,
) : BaseBindingModel(R.layout.short_form_tagged_product_list_item),
    ItemDiffCallback.DiffItem {

    val productCard: ProductCardState?
        get() = product.productCard

    /** A selected like means the product is saved. */
    val isSaved: Boolean
        get() = product.productCard?.like?.isSelectedValue() == true

    /**
     * The card the row draws: [product] with the card's like button hidden (the row has its own
     * save icon), as the first-commit ShortFormTaggedProductListUIModel.withoutDiscount() does.
     * A null card or like stays null; nothing else changes.
     */
    fun withoutDiscount(): ProductUIModel = product.copy(
        productCard = product.productCard?.let { card -> card.copy(like = card.like?.copy(visible = false)) },
    )

    fun toOpenProductAction(): Action = Action.OpenProduct(this)

    fun toToggleSaveAction(): Action = Action.ToggleSave(this)

    /** Rows of the same product are the same row; a changed save state only rebinds it. */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
        other is ShortFormTaggedProductItem && other.product.product.isSameId(product.product)

    sealed class Action {
        data class OpenProduct(val item: ShortFormTaggedProductItem) : Action()
        data class ToggleSave(val item: ShortFormTaggedProductItem) : Action()
    }
}
