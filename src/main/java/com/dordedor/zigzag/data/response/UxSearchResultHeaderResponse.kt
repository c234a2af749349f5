package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.ColumnShiftingButton
import com.dordedor.zigzag.domain.model.SearchSorting

/**
 * 검색 결과 > 헤더
 */

data class UxSearchResultHeaderResponse(
    override val type: UxItemType,
    val mainTitle: UxTextResponse,
    val totalCount: Int,
    val sortingList: List<SearchSorting>?,
    val columnShiftingButtonList: List<ColumnShiftingButton>?
): UxComponentResponse
