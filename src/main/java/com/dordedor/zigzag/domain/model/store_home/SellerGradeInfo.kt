package com.dordedor.zigzag.domain.model.store_home

/**
 * 셀러 등급 상세 정보
 */
data class SellerGradeInfo(
    val sellerGradeInfoHeader: SellerGradeInfoHeader?,
    val scoreListPerCategory: List<SellerGradeCategoryScore>,
    val sellerGradeInfoFooter: SellerGradeInfoFooter?,
)
