/*
 * Carries the store quick-menu block of the search form and turns it into its domain form.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxSearchFormContentHeader
import com.dordedor.zigzag.domain.model.UxSearchFormStoreQuickMenu

data class UxSearchFormStoreQuickMenuResponse(
    override val type: UxItemType,
    val searchContentHeader: UxSearchFormContentHeader?,
    val menuItemList: List<UxSearchFormStoreQuickMenu.UxSearchFormStoreQuickMenuItem>,
): UxComponentResponse {
    /**
     * Both fields are already domain types, so they are copied with no conversion. A null header
     * or an empty item list passes through unchanged.
     */
    fun toDomain(): UxSearchFormStoreQuickMenu {
        return UxSearchFormStoreQuickMenu(
            searchContentHeader = searchContentHeader,
            menuItemList = menuItemList,
        )
    }
}
