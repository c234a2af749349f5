/*
 * Maps saved-product category info into list rows for the category item layout. Each row keeps its
 * position, key, title and selection flag.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SavedProductCategoryList
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class SavedProductCategoryUIModel(
    val id: String,
    val index: Int,
    val key: String,
    val title: TextElement,
    val isSelected: Boolean,
) : BaseBindingModel(R.layout.saved_product_category_item), ItemDiffCallback.DiffItem {

    /**
     * An id of "-1" marks the none category; fromItem uses the same test to set isSelected.
     */
    val isNoneCategory get() = id == "-1"

    val name get() = title.text.value

    /**
     * Other item types fall back to the inherited check. A category whose title text changes under
     * the same id counts as a different item.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other !is SavedProductCategoryUIModel) super.areItemsTheSame(other)
        else id == other.id && name == other.name
    }

    override fun areContentsTheSame(diffItem: ItemDiffCallback.DiffItem): Boolean {
        return super.areContentsTheSame(diffItem)
    }

    companion object {
        /**
         * The given index is stored as-is. Only the "-1" category comes out selected, so that row
         * starts as the selected one.
         */
        fun fromItem(
            index: Int,
            item: SavedProductCategoryList.SavedProductCategoryInfo
        ) = SavedProductCategoryUIModel(item.categoryId, index, item.key, item.title, item.categoryId == "-1")
    }
}
