/*
 * Holds a ranking segment tab component from a response and turns it into its domain model,
 * passing the filter list and the fixed flag through unchanged.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxRankingSegmentTab

data class UxRankingSegmentTabResponse(
    override val type: UxItemType,
    val filterItemList: List<Filter>,
    val fixed: Boolean,
) : UxComponentResponse {
    /**
     * The type field is not passed on to the domain tab.
     */
    fun toDomain(): UxRankingSegmentTab {
        return UxRankingSegmentTab(
            filterItemList = filterItemList,
            fixed = fixed,
        )
    }
}
