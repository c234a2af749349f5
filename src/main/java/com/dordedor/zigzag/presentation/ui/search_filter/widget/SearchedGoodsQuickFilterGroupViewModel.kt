/*
 * Holds the quick-filter groups for searched goods and a flag telling observers how the latest
 * list came about. setGroups replaces the whole list and sets changed to true. applyFilter flips
 * one filter's selection, reorders each group that contains it and sets changed to false, so it
 * does nothing until setGroups has run.
 */
package com.dordedor.zigzag.presentation.ui.search_filter.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dordedor.zigzag.domain.model.GoodsFilter
import com.dordedor.zigzag.presentation.model.QuickFilterItemBase

class SearchedGoodsQuickFilterGroupViewModel : ViewModel() {

    private val mutableGroups = MutableLiveData<List<QuickFilterItemBase.QuickFilterListItem>>()
    val groups: LiveData<List<QuickFilterItemBase.QuickFilterListItem>> = mutableGroups
    private val mutableChanged = MutableLiveData<Boolean>()
    val changed: LiveData<Boolean> = mutableChanged

    /**
     * Looks across every group for the first item whose key matches and returns a copy with
     * selected flipped. It returns null when groups are unset or no key matches, and the stored
     * item is left untouched.
     */
    private fun findToggledFilter(filter: GoodsFilter): QuickFilterItemBase.QuickFilterItem? {
        return mutableGroups.value
            ?.asSequence()
            ?.flatMap { it.data.asSequence() }
            ?.firstOrNull { it.data.key == filter.key }
            ?.let { found -> found.copy(data = found.data.copy(selected = !found.data.selected)) }
    }

    fun applyFilter(tag: GoodsFilter) {
        val toggledFilter = findToggledFilter(tag) ?: return
        // After the flip, true means the filter is being selected and false means it is being
        // cleared.
        val isSelectMode = toggledFilter.data.selected

        // Selected filters move to the front; deselected ones go back among the unselected in their sorted place.
        mutableGroups.value = mutableGroups.value?.map { group ->
            if (isSelectMode) {
                // Only groups holding the key are rebuilt: the toggled copy goes first and the
                // other items keep their order.
                if (group.data.any { item -> item.data.key == tag.key}) {
                    group.copy(
                        data = listOf(toggledFilter) + group.data.filter { it.data.key != tag.key }
                    )
                } else {
                    group
                }
            } else {
                if (group.data.any { item -> item.data.key == tag.key}) {
                    // Other selected items stay ahead in their current order. For example, with
                    // all items enabled, initial orders A0 B1 C2 D3 and list [A*, B*, C, D],
                    // clearing B gives [A*] plus the sort of [C, D, B], which is [A*, B, C, D].
                    val unchangedSelected = group.data.filter { it.data.selected && it.data.key != tag.key  }
                    val filters = group.data.filter { !it.data.selected } + toggledFilter
                    // Enabled items sort before disabled ones, then by initialOrder.
                    val orderedFilters = filters.sortedWith(compareBy({ !it.enabled }, { it.initialOrder }))

                    group.copy(
                        data = unchangedSelected + orderedFilters
                    )
                } else {
                    group
                }
            }
        }
        // false marks an in-place toggle, while setGroups marks a full replacement with true.
        mutableChanged.value = false
    }

    fun setGroups(filters: List<QuickFilterItemBase.QuickFilterListItem>) {
        mutableGroups.value = filters
        mutableChanged.value = true
    }
}
