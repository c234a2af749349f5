/*
 * Carries one page of UX items from a paged query, with its cursor, search context and log data,
 * and exposes them to paging code as a PagingResult.PagingPage.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.ui.common.paging.PagingResult

data class UxPageInfo(
    override val hasNext: Boolean,
    val pageName: String,
    override val endCursor: String?,
    val type: String?,
    val items: List<UxItem>,
    val topItemList: List<UxItem>?,
    val searchedKeyword: String? = null,
    val isGuidedKeywordSearch: Boolean = false,
    val isCardShiftable: Boolean? = true,
    val ubl: UxUbl?,
    val reSearch: ReSearch? = null,
    val filterPageInputJson : CrJson? = null,
) : PagingResult.PagingPage {
    /**
     * Only items decides emptiness, so a page with only topItemList entries still reports an empty
     * result.
     */
    override val isEmptyResult: Boolean get() {
        return items.isEmpty()
    }
}
