/*
 * Holds at most one selected filter value. Toggling the current item deselects it, and toggling
 * any other item replaces it.
 */
package search.filter.strategy

import com.dordedor.zigzag.domain.model.SearchFilterValueInput

/**
 * 한 번에 하나만 선택 가능, undo 가능.
 */
class SingleSelectToggleStrategy : FilterComponent {
    private var selected: SearchFilterValueInput? = null

    override fun removeByTag(tag: String) {
        if (selected?.tag?.startsWith(tag) == true) {
            clear()
        }
    }

    override fun getItems(): List<SearchFilterValueInput> =
        listOfNotNull(selected)

    /**
     * setSelected(x, false) leaves the selection unchanged when a different item is selected.
     */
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
     * Example: with A selected, toggle(A) gives null, and a following toggle(B) gives B.
     */
    override fun toggle(item: SearchFilterValueInput) {
        selected = if (selected == item) null else item
    }
}
