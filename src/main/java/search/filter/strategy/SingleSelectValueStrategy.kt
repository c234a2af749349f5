/*
 * Holds at most one selection, and toggle decides by the item's value. An item whose value is null
 * or empty clears the selection; any other item replaces it.
 */
package search.filter.strategy

import com.dordedor.zigzag.domain.model.SearchFilterValueInput

/**
 * value 기준 단일 선택, undo 불가능.
 */
// 새로운 선택시 기존 선택 삭제
class SingleSelectValueStrategy : FilterComponent {
    private var selected: SearchFilterValueInput? = null

    /**
     * Clears the single selection only when its tag starts with the given prefix.
     */
    override fun removeByTag(tag: String) {
        if (selected?.tag?.startsWith(tag) == true) {
            clear()
        }
    }

    override fun getItems(): List<SearchFilterValueInput> =
        listOfNotNull(selected)

    override fun setSelected(item: SearchFilterValueInput, isSelected: Boolean) {
        if (isSelected && selected != item) {
            selected = item
        } else if (!isSelected && selected == item) {
            selected = null
        }
    }

    override fun clear() {
        selected = null
    }

    /**
     * An empty-value item acts as a reset entry and is never stored by toggle, although
     * setSelected can still store it.
     */
    override fun toggle(item: SearchFilterValueInput) {
        if (item.value.isNullOrEmpty()) {
            clear()
        } else {
            selected = item
        }
    }
}
