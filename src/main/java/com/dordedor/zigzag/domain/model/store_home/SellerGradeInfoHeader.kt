package com.dordedor.zigzag.domain.model.store_home

import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * 셀러 등급 상세 정보 - 페이지 헤더
 */
data class SellerGradeInfoHeader(
    val badgeImageUrl: ImageFoundation?,
    val grade: TextElement?,
    val gradeDescription: TextElement?,
    val description: TextElement?,
)
