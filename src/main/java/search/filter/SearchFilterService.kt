/*
 * Splits filter state into groups keyed by filter key, each backed by its own FilterManager, and
 * numbers selections with a running counter. update builds the groups from filter definitions and
 * the selected values. It then sets the counter to the highest existing order. select, removeByTag
 * and clear go to the matching group or to every group.
 */
package search.filter

import com.dordedor.zigzag.domain.model.SearchFilter
import com.dordedor.zigzag.domain.model.SearchFilterType
import com.dordedor.zigzag.domain.model.SearchFilterValueInput

class SearchFilterService {

    /**
     * Keys may be null, because selected items are grouped by their key, which can be null.
     */
    private val filterGroups = mutableMapOf<String?, FilterManager>()
    private var orderCounter: Int = 0

    private fun createGroup(filter: SearchFilter, list: List<SearchFilterValueInput>) {
        // The key comes from the first component only, so a filter with no components adds no
        // group. An existing group is rebuilt only after update with removeAll.
        filter.componentList.getOrNull(0)?.key?.let {
            if (!filterGroups.containsKey(it)) {
                val filterActivator = FilterManager()
                val activeItems = list.filter { item -> item.key == it }
                val activeTypes = activeItems.mapNotNull { item ->
                    item.type?.let { name ->
                        try {
                            SearchFilterType.valueOf(name)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }
                }
                // The handler types are the component types plus the parsed types of matching
                // selected items, with duplicates removed.
                val filters = filter.componentList.map { item -> item.type }.toMutableList()
                filters.addAll(activeTypes)

                filterActivator.restore(filters.distinct(), activeItems)
                filterGroups[it] = filterActivator
            }
        }
    }

    fun getSelectedValues(): List<SearchFilterValueInput> {
        val selectedFilters = mutableListOf<SearchFilterValueInput>()
        filterGroups.values.forEach {
            selectedFilters.addAll(it.getSelectedValues())
        }
        return selectedFilters.toList()
    }

    fun select(item: SearchFilterValueInput) {
        // The counter is incremented before use, so the first selection after clear gets order 1.
        // It advances even when no group matches.
        orderCounter++
        item.order = orderCounter
        item.lastSelected = true
        filterGroups[item.key]?.select(item)
    }

    fun removeByTag(tag: String) {
        // The text before the first colon picks the group, so "color:red" goes to group "color",
        // and the full tag is passed on.
        val fid = tag.split(":")[0]
        filterGroups[fid]?.removeByTag(tag)
    }

    fun clear() {
        filterGroups.values.forEach {
            it.clear()
        }
        // The groups stay registered; only their handlers are emptied.
        orderCounter = 0
    }

    fun update(filterList: List<SearchFilter>, selectedList: List<SearchFilterValueInput>, removeAll: Boolean) {
        if (removeAll) {
            filterGroups.clear()
        }

        filterList.forEach { filter -> createGroup(filter, selectedList) }

        // Selected keys that no filter in the list covered get managers built from the selected
        // items alone, one per key covering all of its types.
        selectedList.groupBy { it.key }.forEach { activeFilters ->
            if (!filterGroups.containsKey(activeFilters.key)) {
                val newActivator = FilterManager()
                val activeTypes = activeFilters.value.mapNotNull { item ->
                    item.type?.let { name ->
                        try {
                            SearchFilterType.valueOf(name)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }
                }.distinct()
                if (activeTypes.isNotEmpty()) {
                    newActivator.restore(activeTypes, activeFilters.value)
                }
                // The manager is stored even when no type parsed, so the key is taken and a later
                // createGroup skips it.
                filterGroups[activeFilters.key] = newActivator
            }
        }

        // For example, orders 3, 7 and 5 sort to 7, 5, 3, so the counter becomes 7 and the next
        // select assigns 8. An empty list gives 0.
        orderCounter = selectedList.sortedWith(OrderComparator()).firstOrNull()?.order ?: 0
    }

    // Sorts by order, highest first
    private class OrderComparator : Comparator<SearchFilterValueInput> {
        override fun compare(o1: SearchFilterValueInput, o2: SearchFilterValueInput): Int {
            return compareValues(o2.order, o1.order)
        }
    }

}
