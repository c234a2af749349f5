/*
 * Holds one quick filter chip's icon, status text, selected and disabled state, its filter input,
 * starting order and log data.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.data.response.model.SearchFilterIcon
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonStatusText

data class UxSearchResultQuickFilterItem(
    val icon: SearchFilterIcon?,
    val text: UxCommonStatusText,
    val selected: Boolean,
    val disabled: Boolean,
    val filterInput: SearchFilterValueInput?,
    val initialOrder: Int,
    val ubl: UxUbl?,
) {
    /**
     * Taken from the filter input's tag, and empty when the input or its tag is null.
     */
    val key: String
        get() = filterInput?.tag.orEmpty()
}
