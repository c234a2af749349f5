/*
 * Immutable data holder grouping a nullable header, category and nullable sub-category lists, one
 * catalog carousel with its total count, and a nullable after string.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPCatalogCarousel
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.paris.element.HeaderElement

data class DDPSelectedCardListGroup(
    val header: HeaderElement?,

    val categoryList: List<DDPCategoryItem>,
    val subCategoryList: List<DDPCategoryItem>?,

    val item: DDPCatalogCarousel,
    val totalCount: Int,

    val after: String?,
)
