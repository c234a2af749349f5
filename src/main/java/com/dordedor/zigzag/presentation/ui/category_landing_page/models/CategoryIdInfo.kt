package com.dordedor.zigzag.presentation.ui.category_landing_page.models

/**
 * [rootCategoryId] 연관 카테고리 중 최상위 카테고리
 * [initialCategoryId] 사용자가 처음 들어오는 카테고리 (좌측상단에 roullete 타이틀 노출)
 * [initialSubCategoryId] 사용자가 처음 들어오는 서브 카테고리 (roullete 스크롤 위치)
 */
data class CategoryIdInfo(
    val rootCategoryId: String?,
    val initialCategoryId: String? = null,
    val initialSubCategoryId: String? = null
)
