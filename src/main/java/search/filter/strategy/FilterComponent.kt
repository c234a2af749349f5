package search.filter.strategy

import com.dordedor.zigzag.domain.model.SearchFilterValueInput

/**
 * The selection rule of one filter type: holds the selected values of that type and changes them
 * on toggle, select and tag removal.
 */
interface FilterComponent {
    fun removeByTag(tag: String)

    fun getItems(): List<SearchFilterValueInput>

    fun setSelected(item: SearchFilterValueInput, isSelected: Boolean)

    fun clear()

    fun toggle(item: SearchFilterValueInput)
}
