/*
 * Pairs a category list with an optional list of UI items.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class CLPTopComponent(
    val categoryList: UxClpCategoryList,
    val uiItemList: List<UxItem>?
)
