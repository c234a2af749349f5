/*
 * Models one entry of the search result filter bar, with its display state, optional filter input
 * and icon, and a tooltip that depends on its text.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.data.response.model.SearchFilterIcon
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonStatusText

data class UxSearchResultFilterBarItem(
    val name: UxCommonStatusText,
    val selected: Boolean,
    val selectedCount: Int?,
    val disabled: Boolean,
    val tag: String?,
    val icon: SearchFilterIcon?,
    val filterInput: SearchFilterValueInput?,
    val ubl: UxUbl?,
    val tooltipText: String?,
) {
    // Falls back to the filter input's tag, then to an empty string
    val key: String
        get() = tag ?: filterInput?.tag.orEmpty()

    /**
     * Null and empty tooltip text both give false, so only a non-empty string shows the tooltip.
     */
    fun isShowTooltip(): Boolean {
        return tooltipText?.isNotEmpty() ?: false
    }
}
