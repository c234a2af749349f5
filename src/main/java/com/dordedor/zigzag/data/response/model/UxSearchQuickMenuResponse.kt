/*
 * Carries a quick-menu search component and maps it to UxSearchFormQuickMenu, keeping the header
 * and the menu items in the same order.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxSearchFormContentHeader
import com.dordedor.zigzag.domain.model.UxSearchFormQuickMenu

data class UxSearchQuickMenuResponse(
    override val type: UxItemType,
    val searchContentHeader: UxSearchFormContentHeader?,
    val menuItemList: List<UxSearchFormQuickMenu.SearchFormQuickMenuItem>,
) : UxComponentResponse {
    override val position: Int?
        get() = super.position

    /**
     * Both fields pass through as they are, so a null header stays null in the domain model.
     */
    fun toDomain() =
        UxSearchFormQuickMenu(
            searchContentHeader,
            menuItemList,
        )
}
