/*
 * Describes a category component built from a required list of filter items.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCategoryStyle

/**
 * Unlike filterItemList, the fixed flag, sub-categories and style default to null.
 */
data class UxCategoryResponse(
    override val type: UxItemType,
    val filterItemList: List<UxItemFilterResponse>,
    val fixed: Boolean? = null,
    val subCategoryList: List<UxItemFilterResponse>? = null,
    val uxCategoryStyle: UxCategoryStyle? = null,
) : UxComponentResponse
