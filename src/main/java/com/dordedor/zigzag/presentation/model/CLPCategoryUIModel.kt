package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.Category

/**
 * 카테고리 item
 * @param category 카테고리
 * @param subCategory 서브카테고리
 * @param selected item 선택 여부
 */
data class CLPCategoryUIModel(
    val category: Category,
    val subCategory: Category? = null,
    val selected: Boolean = false,
    val position: Int
)
