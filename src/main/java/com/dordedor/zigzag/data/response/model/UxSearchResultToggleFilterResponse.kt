/*
 * Holds one toggle filter entry from a search result response and turns it into the domain toggle
 * filter. The selection flag, optional filter input and log data pass through unchanged.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.domain.model.UxSearchResultToggleFilter
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxSearchResultToggleFilterResponse(
    override val type: UxItemType,
    override val position: Int,
    val toggleTitle: UxCommonText?,
    val isSelected: Boolean,
    val filterInput: SearchFilterValueInput?,
    val ubl: UxUbl?,
) : UxComponentResponse {
    /**
     * Maps toggleTitle onto title, and any null field stays null in the result.
     */
    fun toDomain(): UxSearchResultToggleFilter {
        return UxSearchResultToggleFilter(
            title = toggleTitle,
            isSelected = isSelected,
            filterInput = filterInput,
            ubl = ubl,
        )
    }
}
