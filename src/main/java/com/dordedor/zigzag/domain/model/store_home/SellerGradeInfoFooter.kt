package com.dordedor.zigzag.domain.model.store_home

import com.dordedor.zigzag.domain.paris.element.TextElement

/**
 * 셀러 등급 상세 정보 - 페이지 푸터
 */
data class SellerGradeInfoFooter(
    val description: TextElement?,
)
