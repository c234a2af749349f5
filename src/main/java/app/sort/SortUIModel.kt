/*
 * Sort option shown as a selectable filter item. Its filterId is the display name, not id.
 */
package app.sort

import com.dordedor.zigzag.log.model.UxUbl
import filter2.FilterItem

data class SortUiModel(
    val id: String,
    override val name: String,
    override val selected: Boolean,
    override val description: String? = null,
    override val ubl: UxUbl? = null,
): FilterItem {
    override val filterId: String
        get() = name
}
