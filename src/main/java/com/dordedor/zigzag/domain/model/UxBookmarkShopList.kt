/*
 * Data holder for bookmarked shop items with their total count, sorting options, reorder flag and
 * the endCursor and hasNext paging fields.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.SelroVanItem

data class UxBookmarkShopList(
    val totalCount: Int,
    val sortingList: List<SelroVanItem>,
    val isReorderable: Boolean,
    val itemList: List<DdpBookmarkShopCarousel.DdpBookmarkShopItem>,
    val endCursor: String? = null,
    val hasNext: Boolean = false,
)
