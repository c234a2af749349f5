package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonButton
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.log.model.UxUbl

/**
 * 검색 결과 > 추가 헤더
 */

internal data class UxSearchResultExtraHeaderResponse(
    override val type: UxItemType,
    val mainTitle: UxCommonText,
    val subTitle: UxCommonText?,
    val button: UxCommonButton?,
    val ubl: UxUbl?
): UxComponentResponse
