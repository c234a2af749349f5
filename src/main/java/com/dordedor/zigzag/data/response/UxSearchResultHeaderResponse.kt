package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxItem

/**
 * 검색 결과 > 헤더
 */

data class UxSearchResultHeaderResponse(
    override val type: UxItemType,
    val mainTitle: UxTextResponse,
    val totalCount: Int,
    val sortingList: List<UxItem.SearchSorting>?,
    val columnShiftingButtonList: List<UxItem.ColumnShiftingButton>?
): UxComponentResponse
