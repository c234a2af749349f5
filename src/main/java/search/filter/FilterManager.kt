/*
 * Keeps one selection handler per filter type and sends each filter value to the handler for its
 * parsed type name. restore must run first, since it builds the handlers and then replays saved
 * selections into them. select, removeByTag and clear only reach handlers that already exist.
 * Values with an unparsable type name, or a type that has no handler, are dropped silently.
 */
package search.filter

import com.dordedor.zigzag.domain.model.SearchFilterType
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import search.filter.strategy.FilterComponent
import search.filter.strategy.ListToggleStrategy
import search.filter.strategy.MultiSelectStrategy
import search.filter.strategy.SingleSelectOverwriteStrategy
import search.filter.strategy.SingleSelectToggleStrategy
import search.filter.strategy.SingleSelectValueStrategy

class FilterManager {
    /**
     * The map keeps insertion order, so getSelectedValues lists items grouped by the order in
     * which types were first registered.
     */
    private val handlersByType = mutableMapOf<SearchFilterType, FilterComponent>()

    private fun applySelected(list: List<SearchFilterValueInput>) {
        list.forEach { item ->
            item.type?.let { name ->
                try {
                    SearchFilterType.valueOf(name)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }?.let { type ->
                handlersByType[type]?.let {
                    // Range filters need a bound, search boxes need a value; everything else counts as selected
                    val selected =
                        if (it is SingleSelectOverwriteStrategy) item.minValue != null || item.maxValue != null else it !is SingleSelectValueStrategy || item.value != null
                    // For example, a range item with minValue null and maxValue 100 is passed as
                    // selected, while a search-box item with a null value is passed as not
                    // selected.
                    it.setSelected(item, selected)
                }
            }
        }
    }

    private fun createHandler(type: SearchFilterType) {
        // An existing handler is kept, so calling restore again does not wipe the selections it
        // already holds.
        if (!handlersByType.contains(type)) {
            // LIST and QUICK use the same strategy class, but each gets its own instance; types
            // not listed here get no handler.
            when (type) {
                SearchFilterType.CHIP_BUTTON -> ListToggleStrategy()
                SearchFilterType.BREADCRUMB -> MultiSelectStrategy()
                SearchFilterType.LIST -> SingleSelectToggleStrategy()
                SearchFilterType.RANGE_SLIDER -> SingleSelectOverwriteStrategy()
                SearchFilterType.SEARCH_BOX -> SingleSelectValueStrategy()
                SearchFilterType.QUICK -> SingleSelectToggleStrategy()
                SearchFilterType.SEARCHED_STORE_LIST -> ListToggleStrategy()
                SearchFilterType.TOGGLE_BUTTON -> ListToggleStrategy()
                else -> null
            }?.let {
                handlersByType[type] = it
            }
        }
    }

    fun clear() {
        handlersByType.values.forEach {
            it.clear()
        }
    }

    fun getSelectedValues(): List<SearchFilterValueInput> {
        val selectedFilters = mutableListOf<SearchFilterValueInput>()

        handlersByType.values.forEach {
            selectedFilters.addAll(it.getItems())
        }
        return selectedFilters
    }

    fun select(item: SearchFilterValueInput) {
        item.type?.let { name ->
            try {
                SearchFilterType.valueOf(name)
            } catch (e: IllegalArgumentException) {
                null
            }
        }?.let {
            // No handler is created here, so a type that restore did not register is ignored.
            handlersByType[it]?.toggle(item)
        }
    }

    fun removeByTag(tag: String) {
        handlersByType.values.forEach {
            it.removeByTag(tag)
        }
    }

    fun restore(componentTypeList: List<SearchFilterType>, selectedList: List<SearchFilterValueInput>) {
        componentTypeList.forEach { createHandler(it) }

        applySelected(selectedList)
    }
}
