/*
 * Models a search keyword carousel as a single list item whose rows are keyword models, each bound
 * to its own row layout and able to take part in list diffing.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class KeywordListUIModel(
    val keywordList: List<KeywordUIModel>?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : ListItemModel {

    override val layoutId: Int = R.layout.view_search_item_keyword_carousel

    data class KeywordUIModel constructor(
        val keyword: String,
        val itemPosition: Int
    ) : BaseBindingModel(R.layout.related_search_keyword_item), ItemDiffCallback.DiffItem {

        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
            // Keyword rows match on the keyword string alone, ignoring itemPosition; any other
            // item type falls back to DiffItem's default comparison.
            return if (other is KeywordUIModel) {
                keyword == other.keyword
            } else {
                super<ItemDiffCallback.DiffItem>.areItemsTheSame(other)
            }
        }
    }
}
