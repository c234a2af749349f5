/*
 * Models review-attribute tag rows for a diffing list. Each sealed subtype fixes its layout
 * resource, and this class decides item identity for the diff callback.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductReviewAttributeValue
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

sealed class ProductReviewAttributeItem(@LayoutRes val labelResId: Int): ItemDiffCallback.DiffItem{

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        if (this is ProductReviewAttributeItem.AttributeItemModel && other is ProductReviewAttributeItem.AttributeItemModel) {
            // Two tags are the same item only when question, answer and selected all match. A
            // toggled selection therefore makes them different items.
            return this.question == other.question && this.answer == other.answer && this.selected == other.selected
        }
        // Any other pairing uses the interface's default.
        return super.areItemsTheSame(other)
    }

    data class AttributeItemModel(
        val question: String,
        val answer: ProductReviewAttributeValue,
        val selected: Boolean
    ) : ProductReviewAttributeItem(R.layout.review_attribute_item_tag)
}
