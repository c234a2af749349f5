package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

/** 카테고리 */
data class UxClpCategory(
    val id: String,
    val name: String,
    val alias: String?,
    val subCategoryList: List<UxClpCategory>?,
    val landingUrl: String?,
    val isAll: Boolean? = null,
) : UxItem
