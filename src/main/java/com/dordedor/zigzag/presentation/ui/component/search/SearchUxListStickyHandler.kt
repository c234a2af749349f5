/*
 * Builds a sticky header for the component list from the list's own first filter item and, when no
 * category tab exists, from its first check-and-sort item. Each header view comes from asking the
 * adapter for a new view holder of that item's view type and binding the item to it, so the header
 * matches the in-list row. setupHeader receives lambdas for the header position, both header
 * bindings, and two sync callbacks that copy the horizontal scroll position of the filter row from
 * one binding to the other.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ViewUxItemCategorySearchFilterBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder as BaseViewHolder
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.CategoryFilterTabUIModel
import com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel
import com.dordedor.zigzag.presentation.model.SearchFilterUIModelBase
import com.dordedor.zigzag.presentation.ui.common.StickyHeaderRecyclerViewHelper
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class SearchUxListStickyHandler : AbstractSearchHeaderController() {

    override var delegate: StickyHeaderRecyclerViewHelper? = null

    /**
     * Returns -1 when the list has neither a category tab nor a search filter model, which callers
     * treat as having no header.
     */
    private fun UxListAdapter.findFirstSpecialIndex(): Int =
        currentList.indexOfFirst {
            it is CategoryFilterTabUIModel || it is SearchFilterUIModelBase.SearchFilterUIModel
        }
    
    private fun UxListAdapter.bindFirstSpecialItem(
        parent: RecyclerView
    ): ViewDataBinding? {
        val idx = findFirstSpecialIndex()
        // With no filter item there is no header view, and null tells the caller there is nothing
        // to show.
        if (idx == -1) return null
        val viewType = getItemViewType(idx)
        // A new holder is created instead of reusing an attached row, so the header gets its own
        // view apart from the list's rows.
        val vh: BaseViewHolder<ListItemModel> = onCreateViewHolder(parent, viewType)
        vh.bind(currentList[idx], bindingHandler)
        val binding: ViewDataBinding = vh.binding
        // 카테고리 필터 탭이 없으면 상하 패딩 적용
        if (!containsSearchFilterItem()) {
            val root = binding.root
            // Left and right padding are kept, and a null context gives zero vertical padding.
            root.setPadding(
                root.paddingLeft,
                parent.context?.resolveDimensionPixelSize(R.dimen.spacing_12) ?: 0,
                root.paddingRight,
                parent.context?.resolveDimensionPixelSize(R.dimen.spacing_12) ?: 0
            )
        }
        return binding
    }

    /**
     * A second header is offered only when no category tab exists. With a tab present this returns
     * -1, so createSectionHolder yields null.
     */
    private fun UxListAdapter.findFirstSectionIndex(): Int =
        if (containsSearchFilterItem()) {
            -1
        } else {
            currentList.indexOfFirst { it is CheckButtonAndSortingUiModel }
        }

    private fun UxListAdapter.createSectionHolder(parent: RecyclerView): ViewDataBinding? {
        val idx = findFirstSectionIndex()
        if (idx == -1) return null
        val viewType = getItemViewType(idx)
        val vh = onCreateViewHolder(parent, viewType)
        vh.bind(currentList[idx], bindingHandler)
        return vh.binding
    }

    private fun UxListAdapter.containsSearchFilterItem(): Boolean {
        return currentList.any {
            it is CategoryFilterTabUIModel
        }
    }

    private fun UxListAdapter.alignSecondaryToPrimary(
        primary: ViewDataBinding?,
        secondary: ViewDataBinding?
    ) {
        // Each step returns early, leaving both rows untouched, if a binding is not the filter-row
        // type, has no linear layout manager, or has no laid-out first visible view.
        val primaryFilterList =
            (primary as? ViewUxItemCategorySearchFilterBinding)?.filterList ?: return
        val primaryLm =
            primaryFilterList.layoutManager as? LinearLayoutManager ?: return

        val firstVisiblePosition = primaryLm.findFirstVisibleItemPosition()
        // The offset is the left edge of the first visible child measured from the padding. For
        // example, a left edge of 4px with 16px padding gives -12 for a child scrolled partly out
        // of view.
        val firstVisibleOffset = primaryLm.findViewByPosition(firstVisiblePosition)
            ?.let { primaryLm.getDecoratedLeft(it) - primaryLm.paddingLeft } ?: return

        val secondaryBinding = secondary as? ViewUxItemCategorySearchFilterBinding ?: return
        (secondaryBinding.filterList.layoutManager as? LinearLayoutManager)?.apply {
            // Restoring by position plus pixel offset reproduces the exact scroll, not just the
            // nearest item.
            scrollToPositionWithOffset(firstVisiblePosition, firstVisibleOffset)
        }

        val itemIdx = findFirstSpecialIndex()
        val currentItem =
            kotlin.runCatching { currentList[itemIdx] as? SearchFilterUIModelBase.SearchFilterUIModel }.getOrNull()
        currentItem?.let {
            (primary as? ViewUxItemCategorySearchFilterBinding)?.setItem(it)
        }
    }

    /**
     * Does the same as alignSecondaryToPrimary in the other direction: the primary filter row is
     * scrolled to match the secondary one, then the primary binding's item is refreshed.
     */
    private fun UxListAdapter.alignPrimaryToSecondary(primary: ViewDataBinding?, secondary: ViewDataBinding?) {
        val primaryFilterListBinding = primary as? ViewUxItemCategorySearchFilterBinding ?: return
        val secondaryFilterListBinding = secondary as? ViewUxItemCategorySearchFilterBinding ?: return
        val secondaryFilterListManager = secondaryFilterListBinding.filterList.layoutManager as? LinearLayoutManager ?: return

        val secondaryFirstVisiblePosition = secondaryFilterListManager.findFirstVisibleItemPosition()
        val secondaryFirstVisibleOffset = secondaryFilterListManager.findViewByPosition(secondaryFirstVisiblePosition)?.let { secondaryFilterListManager.getDecoratedLeft(it) - secondaryFilterListManager.paddingLeft }
            ?: return

        (primaryFilterListBinding.filterList.layoutManager as? LinearLayoutManager)?.apply {
            scrollToPositionWithOffset(secondaryFirstVisiblePosition, secondaryFirstVisibleOffset)
        }

        val itemIdx = findFirstSpecialIndex()
        val currentItem =
            kotlin.runCatching { currentList[itemIdx] as? SearchFilterUIModelBase.SearchFilterUIModel }.getOrNull()
        currentItem?.let {
            (primary as? ViewUxItemCategorySearchFilterBinding)?.setItem(it)
        }
    }

    override fun bindStickyHeader(
        headerGroup: ViewGroup,
        componentList: RecyclerView,
        uxListAdapter: UxListAdapter
    ) {
        // The lambdas read currentList each time setupHeader invokes them, instead of using values
        // captured at this call.
        setupHeader(
            recyclerView = componentList,
            headerGroup = headerGroup,
            getFirstHeaderPosition = { uxListAdapter.findFirstSpecialIndex() },
            getHeaderViewBinding = { uxListAdapter.bindFirstSpecialItem(componentList) },
            getSecondHeaderViewBinding = { uxListAdapter.createSectionHolder(componentList) },
            syncViewStateFromOrigin = { primary, secondary -> uxListAdapter.alignPrimaryToSecondary(primary, secondary) },
            syncViewStateFromHeader = { primary, secondary -> uxListAdapter.alignSecondaryToPrimary(primary, secondary) }
        )
    }

    override fun attachComponentList(componentList: RecyclerView) {
        // Does nothing while delegate is null.
        delegate?.bind(componentList)
    }
}
