/*
 * One page of saved-shop items for cursor paging, with an optional store home theme beside the
 * items.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.presentation.ui.common.paging.PagingResult

data class ZigzinSavedShopData(
    val itemList: List<UxItem>,
    override val endCursor: String?,
    override val hasNext: Boolean?,
    val storeHomeTheme: ZigzagTheme?,
) : PagingResult.PagingPage {
    /**
     * Emptiness depends only on itemList, so a page with a theme but no items still reports empty.
     */
    override val isEmptyResult: Boolean
        get() = itemList.isEmpty()
}
