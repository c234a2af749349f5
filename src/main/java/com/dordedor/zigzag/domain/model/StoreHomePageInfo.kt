/*
 * Describes one page of store home results and exposes its cursor, next-page flag and emptiness
 * through the paging page interface.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.presentation.ui.common.paging.PagingResult

data class StoreHomePageInfo(
    val afterId: String?,
    val hasNextPage: Boolean,
    val topImageUrl: String?,
    val parentCategoryList: List<Filter>? = null,
    val categoryList: List<Filter>? = null,
    val itemList: List<UxItem>?,
    val storeHomeTheme: ZigzagTheme?
) : PagingResult.PagingPage {
    override val endCursor: String? = afterId
    override val hasNext: Boolean = hasNextPage
    /**
     * A null item list and an empty one both count as an empty result.
     */
    override val isEmptyResult: Boolean get() {
        return itemList == null || itemList.isEmpty()
    }
}
