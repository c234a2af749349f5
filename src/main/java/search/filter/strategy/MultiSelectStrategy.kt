/*
 * Stores several selected filter values in an ordered, duplicate-free mutable list. Items are
 * added or removed one at a time through setSelected or toggle, or removed in bulk by tag prefix
 * or clear.
 */
package search.filter.strategy

import com.dordedor.zigzag.domain.model.SearchFilterValueInput

/**
 * 다중 선택 가능.
 */
class MultiSelectStrategy : FilterComponent {
    private val items = mutableListOf<SearchFilterValueInput>()

    private fun matchesTag(tag: String, item: SearchFilterValueInput): Boolean {
        return item.tag.startsWith(tag)
    }

    /**
     * Removes every item whose tag starts with the given tag, so a short tag can drop many items
     * at once.
     */
    override fun removeByTag(tag: String) {
        items.removeAll { matchesTag(tag, it) }
    }

    /**
     * Exposes the backing list rather than a copy.
     */
    override fun getItems(): List<SearchFilterValueInput> = items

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

    /**
     * Calling this twice with the same item restores the original list.
     */
    override fun toggle(item: SearchFilterValueInput) {
        if (items.contains(item)) {
            items.remove(item)
        } else {
            items.add(item)
        }
    }
}
