package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxSearchResultFilterBarItem
import com.dordedor.zigzag.domain.model.UxSearchResultFilterBarList

data class UxSearchResultFilterBarResponse(
    override val type: UxItemType,
    val itemList: List<UxSearchResultFilterBarItem>,
) : UxComponentResponse {

    /**
     * Inherits the interface default and is excluded from equals.
     */
    override val position: Int? get() = super.position

    /**
     * Items are already domain models, so the list passes through unconverted.
     */
    fun toDomain(): UxSearchResultFilterBarList {
        return UxSearchResultFilterBarList(
            itemList = itemList,
        )
    }
}
