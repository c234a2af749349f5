/*
 * Immutable data for a search-form quick-menu block: an optional content header plus an ordered
 * list of menu entries, usable wherever a UxItem is expected.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class UxSearchFormStoreQuickMenu(
    val searchContentHeader: UxSearchFormContentHeader?,
    val menuItemList: List<UxSearchFormStoreQuickMenuItem>,
) : UxItem {
    /**
     * Only id is required; title, image, landing URL and ubl may each be null, so consumers must
     * handle any of them being absent.
     */
    data class UxSearchFormStoreQuickMenuItem(
        val id: String,
        val title: TextElement?,
        val imageUrl: ImageFoundation?,
        val landingUrl: String?,
        val ubl: UxUbl?,
    )
}
