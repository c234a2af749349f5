/*
 * Holds at most one selected filter value. toggle always replaces it, while setSelected(false)
 * clears it only when the given item equals the current one.
 */
package search.filter.strategy

import com.dordedor.zigzag.domain.model.SearchFilterValueInput

/**
 * 단일 선택, undo 불가능.
 */
// 새로운 선택시 기존 선택 삭제
class SingleSelectOverwriteStrategy : FilterComponent {
    private var selected: SearchFilterValueInput? = null

    /**
     * With nothing selected, the safe-call chain yields null, the comparison is false, and nothing
     * is removed.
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
     * Unlike setSelected, toggling the same item twice leaves it selected.
     */
    override fun toggle(item: SearchFilterValueInput) {
        selected = item
    }
}
