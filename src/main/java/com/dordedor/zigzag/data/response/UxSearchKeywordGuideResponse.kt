package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonHtmlText
import com.dordedor.zigzag.log.model.UxUbl

/**
 * 검색 > 추가 검색어 유도
 */

internal data class UxSearchKeywordGuideResponse(
    override val type: UxItemType,
    val mainTitle: UxCommonHtmlText,
    val guidedKeyword: String?,
    val ubl: UxUbl?
): UxComponentResponse
