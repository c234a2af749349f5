package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxSearchResultQuickFilter
import com.dordedor.zigzag.domain.model.UxSearchResultQuickFilterList

data class UxSearchResultQuickFilterGroupResponse(
    override val type: UxItemType,
    val filterList: List<UxSearchResultQuickFilter>,
) : UxComponentResponse {

    /**
     * Inherits the interface default and is excluded from equals.
     */
    override val position: Int? get() = super.position

    /**
     * Filters are already domain models, so the list passes through unconverted.
     */
    fun toDomain(): UxSearchResultQuickFilterList {
        return UxSearchResultQuickFilterList(
            filterList = filterList,
        )
    }
}
