/*
 * Binds each search form item through the base holder. For the recent keyword section, it pushes
 * the keywords into the nested list's ComponentAdapter and scrolls that list back to its start
 * only when the list did not shrink.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.databinding.SearchFormRecentKeywordBinding
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxSearchFormRecentKeywordUiModel as SearchFormRecentKeywordModel
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.component.UxViewHolder

class SearchFormViewHolder(binding: ViewDataBinding) : UxViewHolder(binding) {

    override fun bind(item: ListItemModel) {
        super.bind(item)
        when (item) {
            is SearchFormRecentKeywordModel -> {
                val layout = (binding as? SearchFormRecentKeywordBinding)?.keywordList
                // A null keyword list is submitted as empty, which clears the nested list.
                submitListAndScrollToTop(layout, item.searchKeywordList ?: emptyList())
            }
            else -> {}
        }
    }

    private fun submitListAndScrollToTop(
        layout: RecyclerView?,
        list: List<SearchFormRecentKeywordModel.Item>
    ) {
        val adapter = (layout?.adapter as? ComponentAdapter<SearchFormRecentKeywordModel.Item, *>) ?: return
        // Compared against the count before submitting: going from 3 to 4 keywords, or staying at
        // 3, scrolls to 0, while dropping from 3 to 2 keeps the current scroll.
        val shouldScrollToTop = list.size >= adapter.itemCount
        adapter.submitList(
            list,
        ) { scrollToTopIfNeeded(shouldScrollToTop, layout) }
    }

    private fun scrollToTopIfNeeded(shouldScrollToTop: Boolean, layout: RecyclerView?) {
        if (shouldScrollToTop) layout?.scrollToPosition(0)
    }
}
