package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.UxSearchResultQuickFilter

/**
 * 검색 결과 > 빠른 필터 목록
 */

internal data class UxSearchResultQuickFilterListResponse(
    override val type: UxItemType,
    val quickFilterList: List<UxSearchResultQuickFilter>,
): UxComponentResponse
