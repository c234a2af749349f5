/*
 * Keeps any number of selected filter values in an ordered list with no duplicates. setSelected
 * and toggle add or remove one item after a contains check, removeByTag drops items by tag prefix,
 * and clear empties the list.
 */
package search.filter.strategy

import com.dordedor.zigzag.domain.model.SearchFilterValueInput

/**
 * 여러 개 선택 가능, undo 가능 (토글).
 */
class ListToggleStrategy : FilterComponent {
    private val items = mutableListOf<SearchFilterValueInput>()

    /**
     * Prefix match: tag "brand" matches item tags "brand" and "brand_12" but not "sub_brand".
     */
    private fun matchesTag(tag: String, item: SearchFilterValueInput): Boolean {
        return item.tag.startsWith(tag)
    }

    override fun removeByTag(tag: String) {
        items.removeAll { matchesTag(tag, it) }
    }

    /**
     * Returns the backing list itself, so a caller holding it sees later changes.
     */
    override fun getItems(): List<SearchFilterValueInput> = items

    /**
     * contains compares with equals, so an equal but distinct instance counts as already selected
     * and is not added twice.
     */
    override fun setSelected(item: SearchFilterValueInput, selected: Boolean) {
        if (selected && !items.contains(item)) {
            items.add(item)
        } else if (!selected && items.contains(item)) {
            items.remove(item)
        }
    }

    override fun clear() {
        items.clear()
    }

    override fun toggle(item: SearchFilterValueInput) {
        if (items.contains(item)) {
            items.remove(item)
        } else {
            items.add(item)
        }
    }
}
