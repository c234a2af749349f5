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
     * Returns a copy of the first item in any group whose key matches, with selected flipped.
     * Returns null when groups are unset or no key matches.
     */
    private fun findToggledFilter(filter: GoodsFilter): QuickFilterItemBase.QuickFilterItem? {
        return mutableGroups.value
            ?.asSequence()
            ?.flatMap { it.dataValue.asSequence() }
            ?.firstOrNull { it.goodsFilter.key == filter.key }
            ?.let { found -> found.copyWith(goodsFilter = found.goodsFilter.copy(selected = !found.goodsFilter.selected)) }
    }

    fun applyFilter(tag: GoodsFilter) {
        // An unknown key leaves groups and changed untouched.
        val toggledFilter = findToggledFilter(tag) ?: return
        val isSelectMode = toggledFilter.goodsFilter.selected

        // Selected filters move to the front; deselected ones go back among the unselected in their sorted place.
        mutableGroups.value = mutableGroups.value?.map { group ->
            if (isSelectMode) {
                // Every group holding the key gets the toggled copy, not only the first.
                if (group.dataValue.any { item -> item.goodsFilter.key == tag.key}) {
                    group.copyWith(
                        data = listOf(toggledFilter) + group.dataValue.filter { it.goodsFilter.key != tag.key }
                    )
                } else {
                    group
                }
            } else {
                if (group.dataValue.any { item -> item.goodsFilter.key == tag.key}) {
                    // When deselecting, the other selected items keep their order at the front.
                    // The unselected items plus the toggled one are re-sorted: enabled before
                    // disabled, then by initialOrderValue.
                    val unchangedSelected = group.dataValue.filter { it.goodsFilter.selected && it.goodsFilter.key != tag.key  }
                    val filters = group.dataValue.filter { !it.goodsFilter.selected } + toggledFilter
                    val orderedFilters = filters.sortedWith(compareBy({ !it.isItemEnabled }, { it.initialOrderValue }))

                    group.copyWith(
                        data = unchangedSelected + orderedFilters
                    )
                } else {
                    group
                }
            }
        }
        // false marks a user toggle; setGroups sets true for a freshly loaded set.
        mutableChanged.value = false
    }

    fun setGroups(filters: List<QuickFilterItemBase.QuickFilterListItem>) {
        mutableGroups.value = filters
        mutableChanged.value = true
    }
}
