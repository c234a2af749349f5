/*
 * One page of categorized items for cursor paging, carrying the cursor and has-next flag for the
 * next request.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.presentation.ui.common.paging.PagingResult

data class ZigzinCategorizedData(
    val itemList: List<UxItem>,
    override val endCursor: String?,
    override val hasNext: Boolean?,
) : PagingResult.PagingPage {
    /**
     * A page counts as empty only by its items, whatever endCursor or hasNext hold.
     */
    override val isEmptyResult: Boolean
        get() = itemList.isEmpty()
}
