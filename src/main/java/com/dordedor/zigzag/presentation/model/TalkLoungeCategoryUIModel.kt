/*
 * Wraps a category as a list item tied to a layout resource, and tells list diffing that two such
 * items match when their category ids are equal.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.TalkLoungeCategory
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class TalkLoungeCategoryUiModel(
    val category: TalkLoungeCategory,
) : StringResourceItem(R.layout.talk_lounge_category_list_item), ItemDiffCallback.DiffItem {
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (other) {
            is TalkLoungeCategoryUiModel -> {
                category.id == other.category.id
            }

            else -> {
                // Items of any other type fall back to the inherited comparison.
                super.areItemsTheSame(other)
            }
        }
    }
}
